package com.velravik.features.lightning.sendout.address

import lightning.sendout.AddressLoader
import lightning.sendout.ScanResultCollector

/** Hands the view model's effects to the screen for as long as the calling coroutine runs. */
suspend fun loadAddress(fragment: LightningSendoutAddressFragment) = AddressLoader(fragment).load()

/** Feeds the QR scanner's results into the address field for as long as the calling coroutine runs. */
suspend fun collectScanResult(fragment: LightningSendoutAddressFragment) = ScanResultCollector(fragment).run()
