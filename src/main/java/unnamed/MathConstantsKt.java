package unnamed;

class MathConstantsKt {

    public MathConstantsKt() {
    }

    /**
     * These empty methods only carry the SinceVersion annotation for E and PI.
     */
    @SinceVersion(
            version = "1.2"
    )
    public static void getE$annotations() {
    }

    @SinceVersion(
            version = "1.2"
    )
    public static void getPI$annotations() {
    }

}
