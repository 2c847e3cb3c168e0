/*
 * Extension functions that let any AppCompatActivity check whether one runtime permission is
 * currently granted. Each has-helper passes a fixed permission name to readGrant.
 */
package com.galvivo.chat.presentation.core.view.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECEIVE_SMS
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity

/**
 * Compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED, so a denied permission
 * returns false. The !! throws a NullPointerException if applicationContext is null.
 */
fun AppCompatActivity.readGrant(grantName: String)= ContextCompat.checkSelfPermission(applicationContext!!,grantName) == PackageManager.PERMISSION_GRANTED

fun AppCompatActivity.hasContactsPermissions() = readGrant(READ_CONTACTS)

fun AppCompatActivity.hasFineLocationPermissions() = readGrant(ACCESS_FINE_LOCATION)

fun AppCompatActivity.hasCoarseLocationPermissions() = readGrant(ACCESS_COARSE_LOCATION)

fun AppCompatActivity.hasSmsPermissions() = readGrant(RECEIVE_SMS)

fun AppCompatActivity.hasCameraPermissions() = readGrant(CAMERA)

fun AppCompatActivity.hasReadExternalStoragePermissions() = readGrant(READ_EXTERNAL_STORAGE)
