/*
 * Builds the pieces of the supplies-used form for SuppliesUsedScaffold: the body, the totals
 * banner, the Cancel label, message and fee rows, and the list header. SuppliesScreenContent and
 * TotalUnitsSummary wrap a freshly built composable lambda. They pass it only the changed bits
 * named by the masks at the end. The body shows a spinner while loading is true, else the
 * LazyColumn filled by SuppliesListContent.
 */
package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.timesheets.ui.theme.AppColors
import app.timesheets.ui.theme.SchedulerColors

// The "Supplies used" form: the pieces SuppliesUsedScaffold, its top bar and its list build.

/**
 * The form's body (SuppliesUsedScaffold's content): a spinner while loading, then the hint, any
 * error, a row per supply and the three fees ([dumpFee] etc. are the amounts their texts give).
 */
class SuppliesScreenContent(
    dumpFee: Double,
    truckRentalFee: Double,
    fuelFee: Double,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    items: MutableState<List<Any?>>,
    quantities: SnapshotStateMap<Any?, Any?>,
    dumpFeeText: MutableState<Any?>,
    truckRentalFeeText: MutableState<Any?>,
    fuelFeeText: MutableState<Any?>,
) : (Any?, Composer, Int) -> Any? {
    /**
     * Built once per instance, so the amounts and state holders are fixed into it. The cast in
     * composedLambda throws if the block is not a ComposableLambda.
     */
    private val content = composedLambda(
        suppliesBody(loading, SuppliesListContent(error, items, quantities, dumpFee, dumpFeeText, truckRentalFee, truckRentalFeeText, fuelFee, fuelFeeText))
    )

    /**
     * Masks changed with OWN_BITS_ONE_PARAM: for example changed 22 (0b10110) becomes 22 and 15 =
     * 6.
     */
    override fun invoke(padding: Any?, composer: Composer, changed: Int): Any? =
        content.invoke(padding, composer, changed and OWN_BITS_ONE_PARAM)
}

/**
 * loading.value is read inside the composable, so flipping it switches between spinner and list on
 * the next recomposition.
 */
private fun suppliesBody(loading: MutableState<Boolean>, rows: SuppliesListContent): @Composable (PaddingValues) -> Unit = { padding ->
    if (loading.value) {
        // The scaffold's padding goes first, so the spinner centres in the area left between the
        // bars.
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = SchedulerColors.green)
        }
    } else {
        // The scaffold padding is applied before the extra 16 dp horizontal padding, so the inset
        // adds to the bar space, not replaces it.
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = rows,
        )
    }
}

/** The form's bottom banner: how many units were logged and what the fees add up to. */
class TotalUnitsSummary(amount: Double, count: Int) : (Composer, Int) -> Any? {
    /**
     * Amount and count are fixed in at construction; a new total needs a new instance.
     */
    private val content = composedLambda(totalsBanner(amount, count))

    /**
     * Keeps only the force bit: changed 7 gives 1, changed 6 gives 0.
     */
    override fun invoke(composer: Composer, changed: Int): Any? = content.invoke(composer, changed and OWN_BITS_NO_PARAM)
}

/**
 * Count on the left, fees on the right, pushed apart by the weighted spacer.
 */
private fun totalsBanner(amount: Double, count: Int): @Composable () -> Unit = {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Total units: $count", color = SchedulerColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        // Weight 1 takes all free width, so the fees text sits at the row's end.
        Spacer(Modifier.weight(1f))
        // Two decimals: amount 12.5 gives "Fees $12.50". String.format uses the default locale, so
        // the decimal separator may be a comma.
        Text("Fees $" + String.format("%.2f", amount), color = SchedulerColors.green, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

/** The slot lambdas the form's top bar shares. */
internal object SuppliesDialogSingletons {
    /**
     * Has a RowScope receiver, so it fits a button's content slot.
     */
    private val cancelLabel: @Composable RowScope.() -> Unit = { Text("Cancel", color = SchedulerColors.textSecondary) }

    /** The label of the button that closes the form unsaved. */
    val dismissContent = composedLambda(cancelLabel)
}

/** A message row of a list; [kind] 4 is an error. */
fun MessageItemContent(message: String, kind: Int): @Composable LazyItemScope.() -> Unit = {
    val color = if (kind == 4) AppColors.Danger else SchedulerColors.textSecondary
    Text(
        message,
        Modifier.fillMaxWidth().background(color.copy(alpha = 0.12f), RoundedCornerShape(8.dp)).padding(10.dp),
        color = color,
        fontSize = 12.sp,
    )
}

/** The fee row of kind [feeKind] (0 dump, 1 truck rental, 2 fuel) as a list item. */
@Suppress("UNCHECKED_CAST")
fun FeeRowContent(amount: Double, feeKind: Int, amountState: MutableState<Any?>): @Composable LazyItemScope.() -> Unit = {
    FeeRowContent(feeKind, amount, amountState as MutableState<String>)
}

/**
 * Kept as one top-level value, so ItemHeader wraps the same block every time.
 */
private val supplyListHint: @Composable () -> Unit = { emptyHint() }

/** The header of the supplies-used list (ActionButtons kind 13, SuppliesUsedLambdas.itemHeader): the how-to hint. */
val ItemHeader: (Composer, Int) -> Any? = composedLambda(supplyListHint)

/**
 * A composable lambda as the object the Compose compiler makes of it (a ComposableLambda), for the
 * classes above that Java code hands on as composable blocks with explicit composer arguments.
 */
internal fun composedLambda(lambda: Function<*>): ComposableLambda = lambda as ComposableLambda

/*
 * A class above is the block of the composable lambda its Java caller builds, and draws through a
 * composable lambda of its own, made anew with each value it shows. It hands that lambda the
 * caller's changed bits of the force flag and the parameters only: the bits the caller's lambda
 * adds for itself (the same instance as before) would make the new lambda skip.
 */
internal const val OWN_BITS_NO_PARAM = 0b1
/**
 * 0b1111 keeps bits 0 to 3, the force bit and one parameter's bits: changed 54 (0b110110) becomes
 * 6.
 */
internal const val OWN_BITS_ONE_PARAM = 0b1111
