/*
 * Wraps the product list returned by RxApiService.getProducts.
 */
package com.valvodex.tcghub_pokemon.services

class ProductsResponse(
    val products: List<ProductModel>
)
