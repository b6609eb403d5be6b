/*
 * Ties a card id to its product id, product URL and prices.
 */
package com.valvodex.tcghub_pokemon.services

class CardPriceModel (val id: String, val productId: String, val productUrl: String, val prices: List<PriceModel>)
