package reimbursement.epoxy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.melsania.reimbursement.model.Hospital;

import lr.LayoutIds;
import lr.ViewIds;

import listeners.HospitalActionListener;

/**
 * Binds a Hospital to a list row. hospital must be non-null at bind time, and clickInterface must
 * be non-null by the time the row, copy or share is tapped.
 */
public abstract class BaseHospitalModel extends EpoxyModelWithHolder<BaseHospitalModel.HospitalHolder> {

  Hospital hospital;
  HospitalActionListener clickInterface;

  @Override
  public void bind(HospitalHolder holder) {
    holder.nameText.setText(hospital.getName());
    holder.addressText.setText(hospital.getAddress());

    holder.phoneLayout.setVisibility(View.GONE);
    holder.noPhoneLayout.setVisibility(View.GONE);
    // Only a non-null, non-empty number other than "0" counts as a phone. "0" shows the no-phone
    // layout instead.
    if (hospital.getPhone() != null && !hospital.getPhone().isEmpty() && !hospital.getPhone().equals("0")
    ) {
      holder.phoneLayout.setVisibility(View.VISIBLE);
      holder.noPhoneLayout.setVisibility(View.GONE);
    } else {
      holder.phoneLayout.setVisibility(View.GONE);
      holder.noPhoneLayout.setVisibility(View.VISIBLE);
    }

    // Only null hides the website button. An empty string still shows it.
    if (hospital.getWebsite() == null) {
      holder.websiteButton.setVisibility(View.GONE);
    } else {
      holder.websiteButton.setVisibility(View.VISIBLE);
    }
    // A null website leaves the text empty, because TextView shows null as "".
    holder.websiteText.setText(hospital.getWebsite());

    // Listeners are reassigned on every bind because holders are recycled. Each one reads this
    // model's hospital at tap time.
    holder.websiteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse("https://" + hospital.getWebsite()));
          holder.websiteButton.getContext().startActivity(intent);
        } catch (Exception ex) {
          ex.printStackTrace();
        }

      }
    });

    holder.hospitalContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clickInterface.onHospitalSelected(hospital);
      }
    });

    holder.dialButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", hospital.getPhone(), null));
        holder.dialButton.getContext().startActivity(dialIntent);
      }
    });
    holder.copyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clickInterface.onCopyHospital(hospital.getName() + ", " + hospital.getAddress());
      }
    });
    holder.shareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        clickInterface.onCopyHospital(hospital.getName() + ", " + hospital.getAddress());
      }
    });
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.LAYOUT_HOSPITAL;
  }

  static class HospitalHolder extends EpoxyHolder {
    TextView nameText;
    TextView addressText;
    TextView websiteText;

    LinearLayout dialButton;
    LinearLayout copyButton;
    LinearLayout shareButton;
    LinearLayout websiteButton;

    LinearLayout phoneLayout;
    LinearLayout noPhoneLayout;

    ConstraintLayout hospitalContainer;
    View dividerView;

    /**
     * Views are looked up once per holder. A missing id gives null, which bind then dereferences.
     */
    @Override
    protected void bindView(View itemView) {

      nameText = itemView.findViewById(ViewIds.HOSPITAL_NAME_TEXT);
      addressText = itemView.findViewById(ViewIds.ADDRESS_TEXT);
      websiteText = itemView.findViewById(ViewIds.WEBSITE_TEXT);
      dialButton = itemView.findViewById(ViewIds.DIAL_BUTTON);
      copyButton = itemView.findViewById(ViewIds.COPY_BUTTON);
      shareButton = itemView.findViewById(ViewIds.SHARE_BUTTON);
      websiteButton = itemView.findViewById(ViewIds.WEBSITE_BUTTON);
      hospitalContainer = itemView.findViewById(ViewIds.CONTAINER_LAYOUT);
      dividerView = itemView.findViewById(ViewIds.DIVIDER_VIEW);
      phoneLayout = itemView.findViewById(ViewIds.PHONE_LAYOUT);
      noPhoneLayout = itemView.findViewById(ViewIds.NO_PHONE_LAYOUT);
    }
  }
}
