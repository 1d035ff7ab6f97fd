/*
 * Three empty classes with no members and no constructor arguments.
 */
package repository

// Types the DI graph registers that nothing else uses yet.

class AcuityRepository

class ContrastRepository

class TestRepository
