package unnamed;

import org.jdom2.input.sax.SAXHandler;

public final class DefaultSaxHandlerFactory implements SAXHandlerFactory  {

        @Override
        public SAXHandler createSAXHandler(SaxHandlerSource source) {
            // A new handler is created per call, so no handler state is shared between sources.
            return new DefaultSaxHandler(source);
        }

        private static final class DefaultSaxHandler extends SAXHandler {

            public DefaultSaxHandler(SaxHandlerSource callback) {
                super(callback);
            }

        }
    }
