package app.timesheets.ui;

/**
 * Re-runs ScheduledJobList with the captured arguments. The incoming changedArg is ignored.
 */
public final class ComposableInvoker implements V3.p_2 {
   public final boolean enabled;
   public final Integer selectedId;
   public final V3.l_2 onSelect;
   public final V3.l_2 onChange;
   public final int changed;

   public ComposableInvoker(boolean enabled, Integer selectedId, V3.l_2 onSelect, V3.l_2 onChange, int changed) {
      this.enabled = enabled;
      this.selectedId = selectedId;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      h0.t_2 composer = (h0.t_2) composerArg;
      // Sets bit 0 of the stored value before h0.d_2.P. For example, 4 becomes 5, and 5 stays 5.
      int updatedChanged = h0.d_2.P(this.changed | 1);
      ScheduleListKt.ScheduledJobList(this.enabled, this.selectedId, this.onSelect, this.onChange, composer, updatedChanged);
      return D3.Y_2.a;
   }
}
