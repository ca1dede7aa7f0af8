/*
 * Compose content for two text buttons that each wrap a remembered PhotoSelectionAction. Variant 0
 * holds a coroutine scope, a timesheet entry and two states and shows the delete label. Variant 1
 * holds a list, a PhotoSource selection, a pick callback and a state and shows the picker label.
 * The three Object fields change type with the variant, and the constructor chosen fixes which.
 * Each branch skips when Compose reports no change and otherwise rebuilds the action only when its
 * keys differ.
 */
package app.timesheets.ui;

import standin.Material3;
import ca.alsatec.timesheets.data.model.TimesheetEntry;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class EntrySheetContent implements Function2 {
    public final int variant;
    /**
     * Holds a CoroutineScope in variant 0 and a List in variant 1.
     */
    public final Object scopeOrList;
    /**
     * Holds a TimesheetEntry in variant 0 and a PhotoSource in variant 1.
     */
    public final Object entryOrSelection;
    /**
     * Holds a second MutableState in variant 0 and a Function1 in variant 1.
     */
    public final Object stateOrCallback;
    /**
     * Never used as a change key, so a new state object alone does not rebuild the remembered
     * action.
     */
    public final MutableState state;

    public EntrySheetContent(List list, pager.PhotoSource selectionState, Function1 onPick, MutableState state) {
        this.variant = 1;
        this.scopeOrList = list;
        this.entryOrSelection = selectionState;
        this.stateOrCallback = onPick;
        this.state = state;
    }

    public EntrySheetContent(CoroutineScope scope, TimesheetEntry entry, MutableState state, MutableState otherState) {
        this.variant = 0;
        this.scopeOrList = scope;
        this.entryOrSelection = entry;
        // The third parameter goes to state and the fourth to stateOrCallback, which is the order
        // PhotoSelectionAction receives them in below.
        this.state = state;
        this.stateOrCallback = otherState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1113270457);
                    CoroutineScope scope = (CoroutineScope) this.scopeOrList;
                    // The scope is compared by reference and the entry by equals; a change in
                    // either rebuilds the delete handler.
                    boolean scopeChanged = composer.changedInstance(scope);
                    TimesheetEntry entry = (TimesheetEntry) this.entryOrSelection;
                    boolean invalid = scopeChanged | composer.changed(entry);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        // Uses PhotoSelectionAction's scope-and-entry constructor, with both
                        // states passed through.
                        rememberedValue = new PhotoSelectionAction(scope, entry, this.state, (MutableState) this.stateOrCallback);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Material3.TextButton(action0, null, false, null, null, null, null, null, null, TimeEntriesLambdas.deleteLabelLambda, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(757666552);
                    List list = (List) this.scopeOrList;
                    // The list is compared by reference. A new list with the same items still
                    // rebuilds the action, while changes made inside the same list object do not.
                    boolean listChanged = composer.changedInstance(list);
                    pager.PhotoSource selectionState = (pager.PhotoSource) this.entryOrSelection;
                    boolean selectionChanged = listChanged | composer.changed(selectionState);
                    Function1 onPick = (Function1) this.stateOrCallback;
                    boolean invalid = selectionChanged | composer.changed(onPick);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        // Uses PhotoSelectionAction's list-based constructor; this.state is passed
                        // in but is not a key.
                        rememberedValue = new PhotoSelectionAction(list, selectionState, onPick, this.state);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Material3.TextButton(action0, null, false, null, null, null, null, null, null, PickerButtonLambdas.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
