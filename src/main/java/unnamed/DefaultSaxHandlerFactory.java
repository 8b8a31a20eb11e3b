/*
 * Gives JDOM a new SAXHandler on each call, built on the passed JDOMFactory; the nested handler
 * adds nothing to SAXHandler.
 */
package unnamed;

import org.jdom2.input.sax.SAXHandler;

public final class DefaultSaxHandlerFactory implements SAXHandlerFactory  {

        @Override
        public SAXHandler createSAXHandler(org.jdom2.JDOMFactory source) {
            return new DefaultSaxHandler(source);
        }

        private static final class DefaultSaxHandler extends SAXHandler {

            public DefaultSaxHandler(org.jdom2.JDOMFactory callback) {
                super(callback);
            }

        }
    }
