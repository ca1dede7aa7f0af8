package app.annotations2;

import android.annotation.SuppressLint;

/** Empty generic marker interface. */
@SuppressLint("UnknownNullness")
public interface NullnessMarker<T> {}
