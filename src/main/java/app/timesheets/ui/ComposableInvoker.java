/*
 * Captures the arguments of one ScheduledJobList call and replays them each time it is invoked
 * with a Composer. The list is drawn again with the same enabled flag, selection and callbacks.
 */
package app.timesheets.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
   public final boolean enabled;
   /**
    * May be null; it is passed to ScheduledJobList unchanged.
    */
   public final Integer selectedId;
   public final Function1 onSelect;
   public final Function1 onChange;
   public final int changed;

   public ComposableInvoker(boolean enabled, Integer selectedId, Function1 onSelect, Function1 onChange, int changed) {
      this.enabled = enabled;
      this.selectedId = selectedId;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Sets bit 0 of the stored value before updateChangedFlags. For example, 4 becomes 5, and 5 stays 5.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The composer comes from the first invoke argument, while the flags are derived from the
      // stored changed value.
      ScheduleListKt.ScheduledJobList(this.enabled, this.selectedId, this.onSelect, this.onChange, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
