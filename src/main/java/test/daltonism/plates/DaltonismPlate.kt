package test.daltonism.plates

import androidx.annotation.DrawableRes
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType

/**
 * One plate of the daltonism test: its image and four answers (string ids), of which the first
 * is the one normal vision gives. [dichromacyAnswers] holds, per dichromacy, the answers it typically gives;
 * [anomalyReads] tells, per anomaly, whether it still reads the plate right.
 */
class DaltonismPlate(
    @DrawableRes val imageResId: Int,
    val variants: List<Int>,
    val dichromacyAnswers: Map<DaltonismAnomalyType, List<Int>>,
    val anomalyReads: Map<DaltonismAnomalyType, Boolean>,
)
