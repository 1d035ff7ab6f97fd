/*
 * Holds a fixed, ordered table of 27 colour-vision test plates, built once when the class is
 * initialised and exposed through a single static field. No other members read or change it here.
 * Every entry has the same shape. Its answer-option list always has exactly four values. Its index
 * map has keys only for PROTANOPIA and DEITERANOPIA. Its flag map gives an explicit TRUE or FALSE
 * for all seven other anomaly types, so a lookup by any of those seven keys finds a value on every
 * plate.
 */
package test.daltonism.plates;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType;

/**
 * The class is abstract and has only a static field, so it is a holder for the table and is never
 * instantiated. The list keeps the order in which the entries are written, which is not sorted by
 * the first argument. Indexes in the second map count positions within that same plate's own
 * four-item list, so they must stay in the range 0 to 3. Reordering a plate's options means
 * updating its indexes as well. For example, the ninth plate lists 1 and 2 for PROTANOPIA, meaning
 * its second and third options, 2131755366 and 2131755370.
 */
public abstract class DaltonismPlates {
    // Each plate: image, four answer options, answer option indexes per dichromacy type and a flag per anomaly type.
    public static final List plates = CollectionsKt.listOf(new DaltonismPlate[]{
            new DaltonismPlate(
                    2131165506,
                    CollectionsKt.listOf(new Integer[]{
                            2131755375,
                            2131755373,
                            2131755371,
                            2131755372
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165517,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165526,
                    CollectionsKt.listOf(new Integer[]{
                            2131755373,
                            2131755365,
                            2131755361,
                            2131755370
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165527,
                    CollectionsKt.listOf(new Integer[]{
                            2131755393,
                            2131755376,
                            2131755392,
                            2131755377
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165528,
                    CollectionsKt.listOf(new Integer[]{
                            2131755355,
                            2131755366,
                            2131755370,
                            2131755360
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165529,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(3)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(3))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165530,
                    CollectionsKt.listOf(new Integer[]{
                            2131755375,
                            2131755373,
                            2131755366,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(2))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165531,
                    CollectionsKt.listOf(new Integer[]{
                            2131755365,
                            2131755366,
                            2131755370,
                            2131755373
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165532,
                    CollectionsKt.listOf(new Integer[]{
                            2131755373,
                            2131755366,
                            2131755370,
                            2131755365
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(new Integer[]{1, 2})),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165507,
                    CollectionsKt.listOf(new Integer[]{
                            2131755356,
                            2131755367,
                            2131755368,
                            2131755369
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(new Integer[]{2, 3})),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(new Integer[]{1, 3}))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165508,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(2)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(new Integer[]{0, 1}))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165509,
                    CollectionsKt.listOf(new Integer[]{
                            2131755354,
                            2131755355,
                            2131755370,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(3)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165510,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(2))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165511,
                    CollectionsKt.listOf(new Integer[]{
                            2131755362,
                            2131755353,
                            2131755358,
                            2131755359
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(2))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165512,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755393,
                            2131755394,
                            2131755392
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(new Integer[]{1, 2})),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(2))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165513,
                    CollectionsKt.listOf(new Integer[]{
                            2131755375,
                            2131755373,
                            2131755366,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(2))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165514,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(2)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165515,
                    CollectionsKt.listOf(new Integer[]{
                            2131755379,
                            2131755395,
                            2131755378,
                            2131755380
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165516,
                    CollectionsKt.listOf(new Integer[]{
                            2131755374,
                            2131755365,
                            2131755375,
                            2131755366
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165518,
                    CollectionsKt.listOf(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755394,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(3)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(3))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165519,
                    CollectionsKt.listOf(new Integer[]{
                            2131755395,
                            2131755379,
                            2131755378,
                            2131755380
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165520,
                    CollectionsKt.listOf(new Integer[]{
                            2131755367,
                            2131755366,
                            2131755375,
                            2131755369
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(1)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(1))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165521,
                    CollectionsKt.listOf(new Integer[]{
                            2131755363,
                            2131755367,
                            2131755375,
                            2131755369
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165522,
                    CollectionsKt.listOf(new Integer[]{
                            2131755357,
                            2131755364,
                            2131755358,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165523,
                    CollectionsKt.listOf(new Integer[]{
                            2131755373,
                            2131755366,
                            2131755375,
                            2131755369
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165524,
                    CollectionsKt.listOf(new Integer[]{
                            2131755364,
                            2131755357,
                            2131755358,
                            2131755365
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(0)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(0))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165525,
                    CollectionsKt.listOf(new Integer[]{
                            2131755355,
                            2131755356,
                            2131755370,
                            2131755381
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOPIA, CollectionsKt.listOf(3)),
                            new Pair(DaltonismAnomalyType.DEITERANOPIA, CollectionsKt.listOf(3))
                    }),
                    MapsKt.mapOf(new Pair[]{
                            new Pair(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new Pair(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new Pair(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            )
    });
}
