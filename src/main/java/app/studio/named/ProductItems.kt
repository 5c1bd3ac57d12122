package app.studio.named

import app.studio.ProductItem

/**
 * ProductItem's constructor under the parameter names the Kotlin callers pass (Kotlin takes named
 * arguments only for Kotlin functions): productName is its name, manualPrice its confirmed price,
 * isTop its enabled flag.
 */
fun ProductItem(
    localId: String,
    productName: String,
    linkNo: String,
    price: String,
    listPrice: String,
    salePrice: String,
    manualPrice: Boolean,
    isTop: Boolean,
    ordinal: Int,
    brand: String,
    category: String,
    sold: String,
    spec: String,
    source: String,
): ProductItem = app.studio.ProductItem(localId, productName, linkNo, price, listPrice, salePrice, manualPrice, isTop, ordinal, brand, category, sold, spec, source)
