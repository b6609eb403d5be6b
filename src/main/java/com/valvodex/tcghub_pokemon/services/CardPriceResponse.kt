/*
 * Carries a list of card price models returned together as one value.
 */
package com.valvodex.tcghub_pokemon.services

class CardPriceResponse (val prices: List<CardPriceModel>)
