/*
 * Runs every preflight check and fix against the realm of a single write transaction, in a fixed
 * order: the checks first, then doTransactions, then the fix and tidy steps. The order matters
 * because later steps see the writes made by earlier ones in the same transaction.
 */
package com.valvodex.tcghub_pokemon.managers

import io.realm.Realm

class PreFlightTransaction(private val listener: PreFlightCompleteListener) : Realm.Transaction {
    override fun execute(realm: Realm) {
        listener.checks.checkForFourthIssue(realm)
        listener.checks.checkForPrices(realm)
        listener.checks.checkForSetsWithoutCategory(realm)
        listener.checks.checkIfCardVariantsNeedFixing(realm)
        listener.checks.checkIfCollectionNeedsToBeReloaded(realm)
        listener.checks.checkIfCollectionNeedsCountsAdded(realm)
        listener.checks.checkIfPokemonNamesAreNeeded(realm)

        listener.checks.checkIfMcDonaldsPromos2021NeedHolo(realm)

        // Runs after all checks and before all fixes, so any writes it makes are visible to the
        // fixes below.
        listener.checks.doTransactions(realm)

        listener.checks.fixUltraRaresWithReverseOption(realm)
        listener.checks.fixAmazingRaresWithReverseOption(realm)
        listener.checks.fixShiningLegendsWithReverseOptions(realm)
        listener.checks.fixShinyVaultWithReverseOptions(realm)
        listener.checks.fixNonZeroCollections(realm)
        listener.checks.populateSetMap(realm)
        listener.checks.fixDetectivePikachu(realm)
        listener.checks.tidyUpLooseCollections(realm)
    }
}
