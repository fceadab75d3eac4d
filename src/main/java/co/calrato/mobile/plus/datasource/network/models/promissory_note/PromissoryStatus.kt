/*
 * Lists the promissory note statuses, each shown through toString as a display label instead of
 * its constant name.
 */
package co.calrato.mobile.plus.datasource.network.models.promissory_note

enum class PromissoryStatus {
    F , // صدور نهایی
    P , // صدور
    E , // ظهرنویسی
    G , // ضمانت
    GR , // تسویه تدریجی
    S  // تسویه کامل
    ;
    /**
     * Most labels have spaces on both sides and F has only a trailing one, so trim before
     * comparing or joining them.
     */
    override fun toString(): String {
        // The when covers every constant, so a new status will not compile until it gets a label.
        return when (this) {
            F -> {
                "صدور نهایی "
            }
            P -> {
                " صدور "
            }
            E -> {
                " ظهرنویسی "
            }
            G -> {
                " ضمانت "
            }
            GR -> {
                " تسویه تدریجی "
            }
            S -> {
                " تسویه کامل "
            }
        }
    }
}
