// Stand-in: V3.q_2, kotlin.jvm.functions.Function3 whose invoke R8 renamed b; invoke forwards to b.
package V3

interface q_2 : Function3<Any?, Any?, Any?, Any?> {
    fun b(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)
}
