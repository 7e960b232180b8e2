package app.dashboard

import app.epoxy.models.SetDailyLogEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.BloodSugarHbA1cEpoxyModelBuilder
import com.ixbelio.android.epoxy.CholesterolEpoxyModelBuilder
import com.ixbelio.android.epoxy.WaistHemoglobinEpoxyModelBuilder
import com.ixbelio.android.epoxy.WeightBloodPressureModel
import com.ixbelio.android.pojo.HealthDataHolder

class HealthDataController(private var listener: BookingActionCallbacks) : EpoxyAdapter() {

    /**
     * The first three rows are always built; waistData, hemoglobinData and cholesterolData are
     * only used when showCholesterol is true.
     */
    fun setHealthData(
        bpData: HealthDataHolder,
        weightData: HealthDataHolder,
        bloodSugarData: HealthDataHolder,
        hbA1cData: HealthDataHolder,
        showCholesterol: Boolean,
        waistData: HealthDataHolder,
        hemoglobinData: HealthDataHolder,
        cholesterolData: HealthDataHolder,
    ) {
        removeAllModels()
        addModel(
            SetDailyLogEpoxyModel()
                .listener(listener)
        )

        addModel(
            WeightBloodPressureModel()
                .bpData(bpData)
                .weightData(weightData)
                .listener(listener)
        )

        addModel(
            BloodSugarHbA1cEpoxyModelBuilder()
                .setSugarData(bloodSugarData)
                .setHbA1cData(hbA1cData)
                .setListener(listener)
        )

        // This one flag gates both the waist/hemoglobin row and the cholesterol row together.
        if (showCholesterol) {
            addModel(
                WaistHemoglobinEpoxyModelBuilder()
                    .setWaistData(waistData)
                    .setHaemoglobinData(hemoglobinData)
                    .setListener(listener)
            )

            addModel(
                CholesterolEpoxyModelBuilder()
                    .setCholesterolData(cholesterolData)
                    .setListener(listener)
            )
        }
    }
}
