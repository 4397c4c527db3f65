package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableInt;

/**
 * Base for landing cards. By default there are three columns and priority zero. maxItems stays
 * zero until a subclass sets it.
 */
public abstract class CardModel extends AssistantBaseModel {
  public final ObservableInt spanCount = new ObservableInt( 3 );
  public final ObservableInt iconResId = new ObservableInt();
  public final ObservableInt maxItems = new ObservableInt( 0 );
  public final ObservableInt chevronRes = new ObservableInt();
  public final ObservableInt priority = new ObservableInt( 0 );
  /** The card's state in its multi-state view: content (0), error, empty or loading. */
  public final ObservableInt viewState = new ObservableInt( 0 );
}
