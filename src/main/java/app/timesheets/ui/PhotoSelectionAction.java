/*
 * A no-argument click handler with two behaviours picked by kind. Kind 0 launches a
 * DeleteEntryAction coroutine for one timesheet entry on the captured scope and then sets a second
 * state to null. Kind 1 sets its state to false and hands the photo at the pager's selected index
 * to a callback. The holder, item and target slots hold different types per kind, so each
 * constructor sets kind to match its own layout.
 */
package app.timesheets.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ca.alsatec.timesheets.data.model.SetupPhoto;
import ca.alsatec.timesheets.data.model.TimesheetEntry;

import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import pager.PhotoSource;

public final class PhotoSelectionAction implements Function0 {
    public final int kind;
    public final Object item;
    public final MutableState state;
    public final Object target;

    public final Object holder;

    public PhotoSelectionAction(CoroutineScope scope, TimesheetEntry timesheetEntry, MutableState state, MutableState clearedState) {
        this.kind = 0;
        this.item = timesheetEntry;
        this.state = state;
        this.target = clearedState;
        this.holder = scope;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object target = this.target;
        Object holder = this.holder;
        Object item = this.item;
        switch (this.kind) {
            case 0:
                DeleteEntryAction deleteEntryAction = new DeleteEntryAction((TimesheetEntry) item, state, null);
                // launch returns at once, so target is nulled before the delete coroutine has run.
                // The deletion itself is given only the entry and state.
                BuildersKt.launch((CoroutineScope) holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteEntryAction);
                ((MutableState) target).setValue(null);
                break;
            default:
                List items = SetupScreenKt.items;
                // The state becomes false even when no photo is found at the selected index.
                state.setValue(Boolean.FALSE);
                // getOrNull yields null for an index below 0 or at or past the list size, so with
                // 3 photos an index of 3 skips the callback instead of throwing.
                SetupPhoto photo = (SetupPhoto) CollectionsKt.getOrNull((List) holder, ((PhotoSource) item).getSelectedIndex());
                if (photo != null) {
                    ((Function1) target).invoke(photo);
                }
                break;
        }
        return unit;
    }

    public PhotoSelectionAction(List photos, PhotoSource photoSource, Function1 onPhotoSelected, MutableState state) {
        this.kind = 1;
        this.holder = photos;
        this.item = photoSource;
        this.target = onPhotoSelected;
        this.state = state;
    }
}
