package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import app.ui.listeners.ScreenActionCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the health locker layout. Title and description live in the superclass and are
 * reached through its accessors, while the listener is a field set directly. All four take part in
 * equals and hashCode.
 */
public class CreateHealthLockerModel extends CreateHealthLocker implements GeneratedModel<CreateHealthLocker.Holder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run before addWithDebugValidation, which records the state that the bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public CreateHealthLockerModel withContext(Context context) {
    onMutation();
    super.setContext(context);
    return this;
  }

  /**
   * setLabel writes the description and setDescription2 writes the title. Callers must go by these
   * targets, not by the method names.
   */
  public CreateHealthLockerModel setLabel(String description) {
    // onMutation runs before each write so that a change made after the model was added to a
    // controller is caught.
    onMutation();
    super.setDescription(description);
    return this;
  }

  public CreateHealthLockerModel setDescription2(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CreateHealthLockerModel setListener(ScreenActionCallback listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.create_health_locker;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Fails when the state no longer matches what addTo recorded, meaning a setter ran between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The same check after bind catches a bind that mutates this model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState,
      CreateHealthLocker.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreateHealthLocker.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(CreateHealthLocker.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public CreateHealthLockerModel reset() {
    // Clears every field before super.reset, with the inherited ones cleared through their
    // setters, so a reused model starts empty.
    super.setContext(null);
    super.setTitle(null);
    super.setDescription(null);
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public CreateHealthLockerModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public CreateHealthLockerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CreateHealthLockerModel show() {
    super.show();
    return this;
  }

  @Override
  public CreateHealthLockerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreateHealthLockerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreateHealthLockerModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreateHealthLockerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreateHealthLockerModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreateHealthLockerModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreateHealthLockerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreateHealthLockerModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateHealthLockerModel)) return false;
    if (!super.equals(o)) return false;
    CreateHealthLockerModel that = (CreateHealthLockerModel) o;
    // Context is compared with equals, so two models built with different Context objects never
    // match, even when the text is identical.
    if ((getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null)) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)) {
      return false;
    }
    // A listener that does not override equals matches only itself, so a fresh listener on each
    // build forces a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h and every field null, the result is h*31^8, where the zero slots
    // alone give h*923521. int overflow wraps.
    int result = super.hashCode();
    // four fixed zero slots come before the field hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateHealthLocker_{"
        + "context=" + getContext()
        + ", label=" + getTitle()
        + ", description=" + getDescription()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
