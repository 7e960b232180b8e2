package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.EapContent
import app.epoxy.models.EAP7DaysProgressEpoxyModel
import app.epoxy.models.EAPGetProfessionalHelpEpoxyModel_
import app.epoxy.models.EAPGetProfessionalHelpSingleModel
import app.epoxy.models.EAPLearn2x2GridEpoxyModel
import app.epoxy.models.EAPLearn2x2Model
import app.epoxy.models.EAPPractice2X2EpoxyModel
import app.epoxy.models.EAPPractice3x3EpoxyModel
import app.epoxy.models.EAPWebviewParentModel
import app.epoxy.models.EapHeaderModel2

class EapContentController : EpoxyAdapter() {

    /**
     * Existing models are not cleared first. Order: header, live events, progress, professional
     * help, practice, learn.
     */
    fun buildModels(eapContent: EapContent) {

        addModel(
            EapHeaderModel2()
                .setTitle(eapContent.banenrTitle)
                .setSubTitle(eapContent.bannerText)
                .setImageUrl(eapContent.bannerImageUrl)
                .setSponsorUrl(eapContent.sponsorUrl)
        )
        // Live events are skipped when the section is null or has no cards.
        if (eapContent.cards.liveEvents != null && eapContent.cards.liveEvents.cards.isNotEmpty()) {
            addModel(
                EAPWebviewParentModel()
                    .eapLiveEventCards(eapContent.cards.liveEvents.cards)
            )
        }
        // Reads only the first progress card, so at least one must exist or this throws
        // IndexOutOfBoundsException.
        addModel(
            EAP7DaysProgressEpoxyModel()
                .title(eapContent.cards.eapProgress.title)
                .mindCare(eapContent.cards.eapProgress.cards[0].mindHour)
                .bodyCare(eapContent.cards.eapProgress.cards[0].fitHour)
                .moodLogged(eapContent.cards.eapProgress.cards[0].moodCount)
        )

        if (eapContent.cards.professionalSection.cards.isNotEmpty()) {
            // One card uses the single-card model, two or more the list model, none adds nothing.
            if (eapContent.cards.professionalSection.cards.size == 1) {
                addModel(
                    EAPGetProfessionalHelpSingleModel()
                        .title(eapContent.cards.professionalSection.title)
                        .professionalSectionCard(eapContent.cards.professionalSection.cards[0])
                )
            } else {
                addModel(
                    EAPGetProfessionalHelpEpoxyModel_()
                        .setTitle(eapContent.cards.professionalSection.title)
                        .setProfessionalSectionCards(eapContent.cards.professionalSection.cards)
                )
            }
        }

        if (eapContent.cards.practiseSection.cards.isNotEmpty()) {
            // 1 to 4 cards use the 2x2 layout, 5 or more the 3x3 layout.
            if (eapContent.cards.practiseSection.cards.size <= 4) {
                addModel(
                    EAPPractice2X2EpoxyModel()
                        .title(eapContent.cards.practiseSection.title)
                        .practiseSectionCards(eapContent.cards.practiseSection.cards)
                )
            } else {
                addModel(
                    EAPPractice3x3EpoxyModel()
                        .title(eapContent.cards.practiseSection.title)
                        .practiseSectionCards(eapContent.cards.practiseSection.cards)
                )
            }
        }

        if (eapContent.cards.learnSection.cards.isNotEmpty()) {
            // 1 to 4 cards use EAPLearn2x2Model, 5 or more the grid model; unlike the other
            // sections, no title is set.
            if (eapContent.cards.learnSection.cards.size <= 4) {
                addModel(
                    EAPLearn2x2Model()
                        .setLearnSectionCards(eapContent.cards.learnSection.cards)
                )
            } else {
                addModel(
                    EAPLearn2x2GridEpoxyModel()
                        .learnSectionCards(eapContent.cards.learnSection.cards)
                )
            }
        }

    }
}
