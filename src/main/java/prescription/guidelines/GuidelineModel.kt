package prescription.guidelines

import android.view.ViewParent
import com.ixbelio.android.model.Guidelines

/** The model class Epoxy generates for [GuidelinesModel]: its holder and the guidelines setter. */
class GuidelineModel : GuidelinesModel() {

    override fun createNewHolder(parent: ViewParent): GuidelinesHolder = GuidelinesHolder()

    fun withGuidelines(guidelines: Guidelines): GuidelineModel {
        this.guidelines = guidelines
        return this
    }
}
