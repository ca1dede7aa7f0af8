/*
 * Supplies three composable bodies behind one function object, chosen by mode. Mode 0 draws a
 * TODAY header counting the captured list, and mode 1 draws a card for the captured timesheet
 * entry. Any other mode lays out a box inside the scaffold padding and puts a video player for the
 * captured state's URL in it. Each branch casts its inputs to the types it expects, so a mode that
 * does not match the captured value fails with a cast error. Each branch skips its whole group
 * when the flags and composer say nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.timesheets.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.timesheets.ui.theme.SectionDefaults
import ca.alsatec.timesheets.data.model.TimesheetEntry
import standin.Foundation
import standin.InlinedLayout

class TimesheetScreenContent(
    private val mode: Int,
    private val captured: Any
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                // "TODAY" header row
                val items = captured as ArrayList<*>
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // The mask is applied before the comparison. Skipping needs masked flags of
                // exactly 16 and a skipping composer: 0x10 masks to 16 and may skip, while 0x11
                // masks to 17 and always draws.
                if (flags and 0x11 != 16 || !composer.skipping) {
                    TimesheetUi.SectionHeader("TODAY", items.size, SectionDefaults.today, composer, 390)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            1 -> {
                // Individual entry cards
                val entry = captured as TimesheetEntry
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if (flags and 0x11 != 16 || !composer.skipping) {
                    EntryCardUi.entryCard(entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            else -> {
                // Playback surface laid out inside the scaffold padding
                val state = captured as VideoScreenState
                val innerPadding = scope as PaddingValues
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // When bits 1 and 2 are both clear, 4 is added if the padding changed and 2 if
                // not, and the result is then masked with 0x13. For example, flags 0x10 with
                // unchanged padding give 0x12, which masks to 18, so a skipping composer skips.
                // Changed padding gives 0x14, which masks to 16, so the box is redrawn.
                if ((if (flags and 6 == 0) flags or (if (composer.changed(innerPadding)) 4 else 2) else flags) and 0x13 != 18 || !composer.skipping) {
                    val contentModifier = Modifier.fillMaxSize().padding(innerPadding)
                    val measurePolicy = Foundation.boxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = InlinedLayout.materializeModifier(composer, contentModifier)
                    val factory = InlinedLayout.Constructor
                    if (composer.applier !is Applier<*>) {
                        InlinedLayout.invalidApplier()
                    }
                    // The node is opened, then created or reused, then given its properties and
                    // filled with the player before endNode, so the player becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    InlinedLayout.set(InlinedLayout.SetMeasurePolicy, composer, measurePolicy)
                    InlinedLayout.set(InlinedLayout.SetResolvedCompositionLocals, composer, localMap)
                    val setCompositeKeyHash = InlinedLayout.SetCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        InlinedLayout.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    InlinedLayout.set(InlinedLayout.SetModifier, composer, materializedModifier)
                    VideoPlayer(state.videoUrl, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
