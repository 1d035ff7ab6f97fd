package test.daltonism.plates;

import java.util.List;

import C5.c_2;

import m3.g_2;

import n3.k_2;
import n3.v_2;

import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType;

public abstract class DaltonismPlates {
    // Each plate: image, four answer options, answer option indexes per dichromacy type and a flag per anomaly type.
    public static final List plates = k_2.a0(new DaltonismPlate[]{
            new DaltonismPlate(
                    2131165506,
                    k_2.a0(new Integer[]{
                            2131755375,
                            2131755373,
                            2131755371,
                            2131755372
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165517,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165526,
                    k_2.a0(new Integer[]{
                            2131755373,
                            2131755365,
                            2131755361,
                            2131755370
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165527,
                    k_2.a0(new Integer[]{
                            2131755393,
                            2131755376,
                            2131755392,
                            2131755377
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165528,
                    k_2.a0(new Integer[]{
                            2131755355,
                            2131755366,
                            2131755370,
                            2131755360
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165529,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(3)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(3))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165530,
                    k_2.a0(new Integer[]{
                            2131755375,
                            2131755373,
                            2131755366,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(2))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165531,
                    k_2.a0(new Integer[]{
                            2131755365,
                            2131755366,
                            2131755370,
                            2131755373
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165532,
                    k_2.a0(new Integer[]{
                            2131755373,
                            2131755366,
                            2131755370,
                            2131755365
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, k_2.a0(new Integer[]{1, 2})),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165507,
                    k_2.a0(new Integer[]{
                            2131755356,
                            2131755367,
                            2131755368,
                            2131755369
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, k_2.a0(new Integer[]{2, 3})),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, k_2.a0(new Integer[]{1, 3}))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165508,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(2)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, k_2.a0(new Integer[]{0, 1}))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165509,
                    k_2.a0(new Integer[]{
                            2131755354,
                            2131755355,
                            2131755370,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(3)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165510,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(2))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165511,
                    k_2.a0(new Integer[]{
                            2131755362,
                            2131755353,
                            2131755358,
                            2131755359
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(2))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165512,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755393,
                            2131755394,
                            2131755392
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, k_2.a0(new Integer[]{1, 2})),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(2))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165513,
                    k_2.a0(new Integer[]{
                            2131755375,
                            2131755373,
                            2131755366,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(2))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165514,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755393,
                            2131755392
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(2)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165515,
                    k_2.a0(new Integer[]{
                            2131755379,
                            2131755395,
                            2131755378,
                            2131755380
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165516,
                    k_2.a0(new Integer[]{
                            2131755374,
                            2131755365,
                            2131755375,
                            2131755366
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.TRUE)
                    })
            ),
            new DaltonismPlate(
                    2131165518,
                    k_2.a0(new Integer[]{
                            2131755377,
                            2131755376,
                            2131755394,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(3)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(3))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165519,
                    k_2.a0(new Integer[]{
                            2131755395,
                            2131755379,
                            2131755378,
                            2131755380
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165520,
                    k_2.a0(new Integer[]{
                            2131755367,
                            2131755366,
                            2131755375,
                            2131755369
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(1)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(1))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165521,
                    k_2.a0(new Integer[]{
                            2131755363,
                            2131755367,
                            2131755375,
                            2131755369
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165522,
                    k_2.a0(new Integer[]{
                            2131755357,
                            2131755364,
                            2131755358,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165523,
                    k_2.a0(new Integer[]{
                            2131755373,
                            2131755366,
                            2131755375,
                            2131755369
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165524,
                    k_2.a0(new Integer[]{
                            2131755364,
                            2131755357,
                            2131755358,
                            2131755365
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(0)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(0))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            ),
            new DaltonismPlate(
                    2131165525,
                    k_2.a0(new Integer[]{
                            2131755355,
                            2131755356,
                            2131755370,
                            2131755381
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOPIA, c_2.H(3)),
                            new g_2(DaltonismAnomalyType.DEITERANOPIA, c_2.H(3))
                    }),
                    v_2.i0(new g_2[]{
                            new g_2(DaltonismAnomalyType.PROTANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.PROTANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_A, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_B, Boolean.FALSE),
                            new g_2(DaltonismAnomalyType.DEITERANOMALY_C, Boolean.TRUE),
                            new g_2(DaltonismAnomalyType.PATHOLOGY, Boolean.FALSE)
                    })
            )
    });
}
