package unnamed;

public final class DefaultSaxHandlerFactory implements SAXHandlerFactory  {

        @Override
        public SaxHandler createSAXHandler(SaxHandlerSource source) {
            // A new handler is created per call, so no handler state is shared between sources.
            return new DefaultSaxHandler(source);
        }

        private static final class DefaultSaxHandler extends SaxHandler {

            public DefaultSaxHandler(SaxHandlerSource callback) {
                super(callback);
            }

        }
    }
