// Stand-in: app.immutable.internal.MutabilityOwnership and MutationCounter, the vendored kotlinx.collections.immutable internals (MutabilityOwnership, DeltaCounter) that app/immutable/map names; minimal stand-ins.
package app.immutable.internal

/** The ownership token a builder hands to the nodes it may mutate in place. */
class MutabilityOwnership

/** Counts the entries a bulk operation found already present. */
class MutationCounter(var count: Int = 0)
