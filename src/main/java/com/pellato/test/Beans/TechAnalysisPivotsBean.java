/*
 * Holds one time string and five groups of levels under data.pivots: classic, fibonacci,
 * camarilla, woodie and dm. The five group classes are declared separately but have the same seven
 * String fields, r3, r2, r1, p, s1, s2 and s3, and no common supertype links them. A caller that
 * shows all five groups therefore has to read each type on its own or copy its values into one
 * shape.
 */
package com.pellato.test.Beans;

public class TechAnalysisPivotsBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private PivotsDTO pivots;
        /**
         * time is a String, so any date or clock handling needs parsing by the caller.
         */
        private String time;

        public PivotsDTO getPivots() {
            return pivots;
        }

        public String getTime() {
            return time;
        }

        /**
         * Each getter returns one group or null, and the groups are independent, so a response may
         * fill some groups and leave others null.
         */
        public static class PivotsDTO {

            private ClassicDTO classic;
            private FibonacciDTO fibonacci;
            private CamarillaDTO camarilla;
            private WoodieDTO woodie;
            private DmDTO dm;

            public ClassicDTO getClassic() {
                return classic;
            }

            public FibonacciDTO getFibonacci() {
                return fibonacci;
            }

            public CamarillaDTO getCamarilla() {
                return camarilla;
            }

            public WoodieDTO getWoodie() {
                return woodie;
            }

            public DmDTO getDm() {
                return dm;
            }

            /**
             * Same seven fields as ClassicDTO, in the same order; only the type differs, so a
             * method written for ClassicDTO cannot take this one.
             */
            public static class CamarillaDTO {

                /**
                 * All levels are text, so they must be parsed before being compared to a price;
                 * for example, "9.5".compareTo("10.2") is positive although 9.5 is smaller.
                 */
                private String r3;
                private String r2;
                private String r1;
                private String p;
                private String s1;
                private String s2;
                private String s3;

                public String getR3() {
                    return r3;
                }

                public String getR2() {
                    return r2;
                }

                public String getR1() {
                    return r1;
                }

                public String getP() {
                    return p;
                }

                public String getS1() {
                    return s1;
                }

                public String getS2() {
                    return s2;
                }

                public String getS3() {
                    return s3;
                }
            }

            /**
             * Holds the classic group; the other four classes repeat these exact field names, so
             * code written against one cannot be reused on the others without copying the values.
             */
            public static class ClassicDTO {

                private String r3;
                private String r2;
                private String r1;
                /**
                 * p sits between the r fields and the s fields in declaration order, but nothing
                 * here checks that the values from r3 down to s3 are actually sorted.
                 */
                private String p;
                private String s1;
                private String s2;
                private String s3;

                public String getR3() {
                    return r3;
                }

                public String getR2() {
                    return r2;
                }

                public String getR1() {
                    return r1;
                }

                public String getP() {
                    return p;
                }

                public String getS1() {
                    return s1;
                }

                public String getS2() {
                    return s2;
                }

                public String getS3() {
                    return s3;
                }
            }

            /**
             * Same field set again, for dm; getDm returns it from PivotsDTO, and like the other
             * groups it may be null.
             */
            public static class DmDTO {

                private String r3;
                private String r2;
                private String r1;
                private String p;
                private String s1;
                private String s2;
                private String s3;

                public String getR3() {
                    return r3;
                }

                public String getR2() {
                    return r2;
                }

                public String getR1() {
                    return r1;
                }

                public String getP() {
                    return p;
                }

                public String getS1() {
                    return s1;
                }

                public String getS2() {
                    return s2;
                }

                public String getS3() {
                    return s3;
                }
            }

            /**
             * Fibonacci group with the identical seven String fields; a missing value comes back
             * as null rather than 0, so a null check must come before parsing.
             */
            public static class FibonacciDTO {

                private String r3;
                private String r2;
                private String r1;
                private String p;
                private String s1;
                private String s2;
                private String s3;

                public String getR3() {
                    return r3;
                }

                public String getR2() {
                    return r2;
                }

                public String getR1() {
                    return r1;
                }

                public String getP() {
                    return p;
                }

                public String getS1() {
                    return s1;
                }

                public String getS2() {
                    return s2;
                }

                public String getS3() {
                    return s3;
                }
            }

            /**
             * Woodie group, again with the same seven Strings; adding a field here does not add it
             * to the other four classes, so keep them in step if they must match.
             */
            public static class WoodieDTO {

                private String r3;
                private String r2;
                private String r1;
                private String p;
                private String s1;
                private String s2;
                private String s3;

                public String getR3() {
                    return r3;
                }

                public String getR2() {
                    return r2;
                }

                public String getR1() {
                    return r1;
                }

                public String getP() {
                    return p;
                }

                public String getS1() {
                    return s1;
                }

                public String getS2() {
                    return s2;
                }

                public String getS3() {
                    return s3;
                }
            }
        }
    }
}
