package com.velravik.wallet.feature.newverification

/**
 * What the ID step asks for the chosen document: nothing while no ID type is chosen (Default), or
 * its number and expiry date; a passport also shows where to find them.
 */
enum class DocumentFormat {
    Default,
    Card,
    Passport,
}
