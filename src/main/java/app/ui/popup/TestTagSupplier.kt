/*
 * Supplies test tags by case: 1 gives a fixed string, and every other case gives a fresh random
 * UUID. The companion keeps one instance per case.
 */
package app.ui.popup

import java.util.UUID

class TestTagSupplier(private val caseId: Int) : () -> Any {

    override fun invoke(): Any = when (caseId) {
        0 -> UUID.randomUUID()
        1 -> "DEFAULT_TEST_TAG"
        else -> UUID.randomUUID()
    }

    companion object {
        val RANDOM_UUID: TestTagSupplier = TestTagSupplier(0)
        val RANDOM_UUID_FALLBACK: TestTagSupplier = TestTagSupplier(2)
        val TEST_TAG: TestTagSupplier = TestTagSupplier(1)
    }
}
