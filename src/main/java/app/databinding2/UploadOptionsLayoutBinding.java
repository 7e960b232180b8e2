package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.UploadOptionsBinding} binds, named after their view ids. */
public abstract class UploadOptionsLayoutBinding extends ViewDataBinding {
    public final android.widget.LinearLayout camera;
    public final android.widget.ImageView cameraImageView;
    public final android.view.View div1;
    public final android.widget.ImageView galleryImageView;
    public final android.widget.LinearLayout healthLocker;
    public final android.widget.ImageView healthLockerImageView;
    public final android.widget.LinearLayout image;
    public final android.widget.ImageView infoIcon;
    public final android.widget.TextView infoLabel;
    public final android.widget.LinearLayout pdf;
    public final android.widget.ImageView pdfImageView;
    public final android.widget.TextView schedule;
    public final android.widget.ImageView scheduleConsultationIcon;
    public final android.widget.LinearLayout scheduleFollowUpBtn;
    public final androidx.constraintlayout.widget.ConstraintLayout sources;
    public final android.widget.TextView textView25;
    public final android.widget.TextView textView26;
    public final android.widget.TextView textView27;
    public final android.widget.TextView textView28;
    public final android.widget.TextView textView29;

    protected UploadOptionsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout camera,
            android.widget.ImageView cameraImageView,
            android.view.View div1,
            android.widget.ImageView galleryImageView,
            android.widget.LinearLayout healthLocker,
            android.widget.ImageView healthLockerImageView,
            android.widget.LinearLayout image,
            android.widget.ImageView infoIcon,
            android.widget.TextView infoLabel,
            android.widget.LinearLayout pdf,
            android.widget.ImageView pdfImageView,
            android.widget.TextView schedule,
            android.widget.ImageView scheduleConsultationIcon,
            android.widget.LinearLayout scheduleFollowUpBtn,
            androidx.constraintlayout.widget.ConstraintLayout sources,
            android.widget.TextView textView25,
            android.widget.TextView textView26,
            android.widget.TextView textView27,
            android.widget.TextView textView28,
            android.widget.TextView textView29) {
        super(bindingComponent, root, localFieldCount);
        this.camera = camera;
        this.cameraImageView = cameraImageView;
        this.div1 = div1;
        this.galleryImageView = galleryImageView;
        this.healthLocker = healthLocker;
        this.healthLockerImageView = healthLockerImageView;
        this.image = image;
        this.infoIcon = infoIcon;
        this.infoLabel = infoLabel;
        this.pdf = pdf;
        this.pdfImageView = pdfImageView;
        this.schedule = schedule;
        this.scheduleConsultationIcon = scheduleConsultationIcon;
        this.scheduleFollowUpBtn = scheduleFollowUpBtn;
        this.sources = sources;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
    }
}
