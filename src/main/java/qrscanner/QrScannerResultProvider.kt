package qrscanner

import app.model.bundles.DataBundle

/**
 * The send flow's router, navigator holder and flags: the scanner's result comes back through the
 * router's result registry.
 */
typealias QrScannerResultProvider = DataBundle
