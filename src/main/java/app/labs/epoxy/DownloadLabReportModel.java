package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Chainable report-link model. reportUrl is the only field it adds to equality, hashing and reset.
 */
public class DownloadLabReportModel extends ReportLinkModel
    implements GeneratedModel<ReportLinkModel.ReportLinkHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DownloadLabReportModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadLabReportModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadLabReportModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadLabReportModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DownloadLabReportModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DownloadLabReportModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadLabReportModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation comes first so Epoxy can reject a URL change made once the model is already added.
   */
  public DownloadLabReportModel setReportUrl(String reportUrl) {
    onMutation();
    this.reportUrl = reportUrl;
    return this;
  }

  @Override
  public void unbind(ReportLinkModel.ReportLinkHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReportLinkModel.ReportLinkHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReportLinkModel.ReportLinkHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadLabReportModel reset() {
    // Cleared before super.reset(), leaving no URL.
    this.reportUrl = null;
    super.reset();
    return this;
  }

  @Override
  public DownloadLabReportModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DownloadLabReportModel show() {
    super.show();
    return this;
  }

  @Override
  public DownloadLabReportModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadLabReportModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DownloadLabReportModel)) return false;
    if (!super.equals(o)) return false;
    DownloadLabReportModel that = (DownloadLabReportModel) o;
    // URLs are compared as strings, so a new String with the same text counts as unchanged. A null
    // URL equals only another null URL.
    if (reportUrl != null ? !reportUrl.equals(that.reportUrl) : that.reportUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four slots that always add 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Example: with super.hashCode() of 2, the zero slots give 2 * 923521 = 1847042, then times 31
    // plus the URL hash.
    result = 31 * result + (reportUrl != null ? reportUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DownloadLabReportEpoxyModel_{"
        + "reportUrl=" + reportUrl
        + "}"
        + super.toString();
  }

  @Override
  protected ReportLinkHolder createNewHolder(ViewParent parent) {
    return new ReportLinkHolder();
  }

  @Override
  public void handlePostBind(final ReportLinkModel.ReportLinkHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ReportLinkModel.ReportLinkHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
