package ru.valnovio.eyehealthmanager.data.storage

import ru.valnovio.eyehealthmanager.data.storage.entity.TestEntityInfo
import io.objectbox.BoxStore
import java.io.File

/**
 * Opens the results store in [directory] (the app keeps it in its files directory), with the
 * journal and every test's entity.
 */
fun openBoxStore(directory: File) = BoxStore(
    directory,
    TestEntityInfo.testInfo,
    TestEntityInfo.acuityInfo,
    TestEntityInfo.brinelixInfo,
    TestEntityInfo.colorInfo,
    TestEntityInfo.contrastInfo,
    TestEntityInfo.daltonismInfo,
    TestEntityInfo.nearFarInfo,
)
