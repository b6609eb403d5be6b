/*
 * Carries a list of card models returned together as one value.
 */
package com.valvodex.tcghub_pokemon.services

class CardResponse (val cards: List<CardModel>)
