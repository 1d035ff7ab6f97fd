/*
 * Describes seven stored entity types through one class: each instance holds a typeIndex, and
 * every getter switches on it to return the matching name, cursor factory, property array and
 * entity class. Indexes 0 to 5 pick the six specific test entities; any other value, such as the 6
 * in testInfo, falls to the default branch for TestEntity. The static instances and arrays below
 * are the only data the getters read, and they are read at call time, not copied into instances.
 */
package ru.valnovio.eyehealthmanager.data.storage.entity;

import entityinfo.EntityProperty;
import entityinfo.PropertyDef;
import io.objectbox.EntityInfo;

import ru.valnovio.eyehealthmanager.data.storage.converter.AcuityTestSymbolsTypeConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.BrinelixAnswerTypeConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.DaltonismAnomalyTypeConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.DayPartConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.NearFarAnswerTypeConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.TestEyesTypeConverter;
import ru.valnovio.eyehealthmanager.data.storage.converter.TestTypeConverter;
import ru.valnovio.eyehealthmanager.domain.model.common.DayPart;
import ru.valnovio.eyehealthmanager.domain.model.test.TestEyesType;
import ru.valnovio.eyehealthmanager.domain.model.test.TestType;
import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType;
import ru.valnovio.eyehealthmanager.domain.model.test.brinelix.BrinelixAnswerType;
import ru.valnovio.eyehealthmanager.domain.model.test.daltonism.DaltonismAnomalyType;
import ru.valnovio.eyehealthmanager.domain.model.test.nearfar.NearFarAnswerType;

public final class TestEntityInfo implements EntityInfo {
    /**
     * Keep the case numbers here in step with the three switches below; a mismatch would pair one
     * entity's name with another's factory, properties or class.
     */
    @Override
    public String getEntityName() {
        return switch (typeIndex) {
            case 0 -> "AcuityTestEntity";
            case 1 -> "BrinelixTestEntity";
            case 2 -> "ColorPerceptionTestEntity";
            case 3 -> "ContrastTestEntity";
            case 4 -> "DaltonismTestEntity";
            case 5 -> "NearFarTestEntity";
            default -> "TestEntity";
        };
    }

    @Override
    public EntityCursorFactory getCursorFactory() {
        return switch (typeIndex) {
            case 0 -> acuityFactory;
            case 1 -> brinelixFactory;
            case 2 -> colorFactory;
            case 3 -> contrastFactory;
            case 4 -> daltonismFactory;
            case 5 -> nearFarFactory;
            default -> testFactory;
        };
    }

    @Override
    public PropertyDef[] getProperties() {
        return switch (typeIndex) {
            case 0 -> acuityProperties;
            case 1 -> brinelixProperties;
            case 2 -> colorProperties;
            case 3 -> contrastProperties;
            case 4 -> daltonismProperties;
            case 5 -> nearFarProperties;
            default -> testProperties;
        };
    }

    @Override
    public Class getEntityClass() {
        // Example: contrastInfo has typeIndex 3, so this returns ContrastTestEntity.class, the
        // same case that yields contrastFactory and contrastProperties.
        return switch (typeIndex) {
            case 0 -> AcuityTestEntity.class;
            case 1 -> BrinelixTestEntity.class;
            case 2 -> ColorPerceptionTestEntity.class;
            case 3 -> ContrastTestEntity.class;
            case 4 -> DaltonismTestEntity.class;
            case 5 -> NearFarTestEntity.class;
            default -> TestEntity.class;
        };
    }

    /**
     * Built with the no-argument constructor and shared by reference as the first entry of
     * testProperties.
     */
    public static final PropertyDef idProperty = new PropertyDef();
    /** The id property, which every entity cursor reads before its own property ids. */
    public static final EntityProperty property = idProperty;
    /**
     * Converter-backed definitions pass a number, the property name twice, a converter class and
     * the domain type it converts.
     */
    public static final PropertyDef testTypeProperty = new PropertyDef(5, "testType", "testType",
            TestTypeConverter.class, TestType.class);
    public static final PropertyDef relationIdProperty = new PropertyDef("relationId", 2, 3);
    public static final PropertyDef timestampProperty = new PropertyDef("timestamp", 3, 4);
    /**
     * Order is id, testType, relationId, timestamp; getProperties returns this same array object
     * for every index outside 0 to 5.
     */
    public static final PropertyDef[] testProperties = {idProperty, testTypeProperty, relationIdProperty, timestampProperty};
    /**
     * Cursor factory arguments run 0, 2, 4 up to 12 and do not equal typeIndex: acuity gets 0,
     * brinelix 2, TestEntity 12.
     */
    public static final EntityCursorFactory testFactory = new EntityCursorFactory(12);
    /**
     * Index 6 has no case, so every getter here takes its default branch. This instance is created
     * before the per-type arrays below are assigned, which works because getters read the static
     * fields only when called.
     */
    public static final TestEntityInfo testInfo = new TestEntityInfo(6);
    /**
     * Each per-type array starts with its own fresh no-argument PropertyDef instead of reusing
     * idProperty.
     */
    public static final PropertyDef[] acuityProperties = {new PropertyDef(),
            new PropertyDef(2, "symbolsType", "symbolsType",
                    AcuityTestSymbolsTypeConverter.class, AcuityTestSymbolsType.class),
            new PropertyDef(3, "testEyesType", "testEyesType",
                    TestEyesTypeConverter.class, TestEyesType.class),
            new PropertyDef(4, "dayPart", "dayPart",
                    DayPartConverter.class, DayPart.class),
            new PropertyDef("resultLeftEye", 4, 5),
            new PropertyDef("resultRightEye", 5, 6),
            new PropertyDef("measuredByDoctor", 6, 7),
    };
    public static final EntityCursorFactory acuityFactory = new EntityCursorFactory(0);
    /**
     * Paired with acuityFactory and acuityProperties through case 0 in every switch.
     */
    public static final TestEntityInfo acuityInfo = new TestEntityInfo(0);
    public static final PropertyDef[] brinelixProperties = {new PropertyDef(),
            new PropertyDef(2, "resultLeftEye", "resultLeftEye",
                    BrinelixAnswerTypeConverter.class, BrinelixAnswerType.class),
            new PropertyDef(3, "resultRightEye", "resultRightEye",
                    BrinelixAnswerTypeConverter.class, BrinelixAnswerType.class),
    };
    public static final EntityCursorFactory brinelixFactory = new EntityCursorFactory(2);
    /**
     * Every factory argument is twice its typeIndex: brinelix index 1 gets 2, nearFar index 5 gets
     * 10, and TestEntity's default index 6 gets 12.
     */
    public static final TestEntityInfo brinelixInfo = new TestEntityInfo(1);
    public static final PropertyDef[] contrastProperties = {new PropertyDef(),
            new PropertyDef("recognizedContrast", 1, 2),
    };
    /**
     * Contrast is declared before color yet has index 3 and argument 6 against color's 2 and 4, so
     * source order sets neither number.
     */
    public static final EntityCursorFactory contrastFactory = new EntityCursorFactory(6);
    public static final TestEntityInfo contrastInfo = new TestEntityInfo(3);
    public static final PropertyDef[] colorProperties = {new PropertyDef(),
            new PropertyDef("recognizedColorsCount", 1, 2),
            new PropertyDef("allColorsCount", 2, 3),
    };
    public static final EntityCursorFactory colorFactory = new EntityCursorFactory(4);
    public static final TestEntityInfo colorInfo = new TestEntityInfo(2);
    public static final PropertyDef[] daltonismProperties = {new PropertyDef(),
            new PropertyDef("errorsCount", 1, 2),
            new PropertyDef(3, "anomalyType", "anomalyType",
                    DaltonismAnomalyTypeConverter.class, DaltonismAnomalyType.class)
    };
    /**
     * Daltonism: factory argument 8, typeIndex 4.
     */
    public static final EntityCursorFactory daltonismFactory = new EntityCursorFactory(8);
    public static final TestEntityInfo daltonismInfo = new TestEntityInfo(4);
    /**
     * Same property names as brinelixProperties but with a different converter, so the two
     * arrays are not interchangeable.
     */
    public static final PropertyDef[] nearFarProperties = {new PropertyDef(),
            new PropertyDef(2, "resultLeftEye", "resultLeftEye",
                    NearFarAnswerTypeConverter.class, NearFarAnswerType.class),

            new PropertyDef(3, "resultRightEye", "resultRightEye",
                    NearFarAnswerTypeConverter.class, NearFarAnswerType.class),
    };
    public static final EntityCursorFactory nearFarFactory = new EntityCursorFactory(10);
    /**
     * Index 5 is the highest value with its own case in the switches.
     */
    public static final TestEntityInfo nearFarInfo = new TestEntityInfo(5);

    /**
     * Fixed at construction and never range-checked; only 0 to 5 select a specific entity.
     */
    public final int typeIndex;

    public TestEntityInfo(int typeIndex) {
        this.typeIndex = typeIndex;
    }
}
