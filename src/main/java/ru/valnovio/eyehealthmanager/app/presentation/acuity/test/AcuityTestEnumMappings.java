/*
 * Fills two int arrays, indexed by enum ordinal, that turn TestState and AcuityTestSymbolsType
 * constants into case numbers starting at 1. A switch can then branch on a fixed number even if
 * the enum order changes. Both arrays are built once, when the class is initialized.
 */
package ru.valnovio.eyehealthmanager.app.presentation.acuity.test;

import ru.valnovio.eyehealthmanager.domain.model.test.acuity.AcuityTestSymbolsType;

// Ordinal lookup tables for switches over the presenter state and the symbols type
public abstract class AcuityTestEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sizing by values().length makes every ordinal a valid index. Slots that are never
        // assigned stay 0, which matches no case.
        int[] stateMapping = new int[AcuityTestPresenter.TestState.values().length];
        // Catching NoSuchFieldError means a constant missing at runtime leaves its slot at 0
        // instead of stopping class initialization.
        try {
            stateMapping[AcuityTestPresenter.TestState.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[AcuityTestPresenter.TestState.TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[AcuityTestPresenter.TestState.ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stateMapping;
        int[] symbolsTypeMapping = new int[AcuityTestSymbolsType.values().length];
        try {
            symbolsTypeMapping[AcuityTestSymbolsType.LETTERS_RU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            symbolsTypeMapping[AcuityTestSymbolsType.LETTERS_EN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            symbolsTypeMapping[AcuityTestSymbolsType.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            symbolsTypeMapping[AcuityTestSymbolsType.TRIANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = symbolsTypeMapping;
    }
}
