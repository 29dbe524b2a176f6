/*
 * Shared base for activities: a lazy PrefUtil and progress dialog, toast and alert wrappers, a
 * location-permission request, a GPS check, and an optional press-twice-to-exit back handler.
 * Every showAlert overload goes through getAlertBuilder, so all alerts share the same title and
 * message setup.
 */
package com.velvovo.psbscustomer.activity

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.velvovo.psbscustomer.util.PrefUtil

open class BaseActivity : AppCompatActivity() {

    /**
     * Built on first access rather than at construction, then reused for the life of the activity.
     */
    val prefUtil: PrefUtil by lazy { PrefUtil(this) }

    val progressDialog: ProgressDialog by lazy { newProgressDialog() }

    /**
     * When true, the first back press only shows a toast; a second one within 2 s leaves.
     */
    var shouldDisplayToastOnBackPress = false
    /**
     * Time of the last press that showed the toast; 0 means none yet, so the first press counts as
     * more than 2 s ago.
     */
    private var lastBackPress = 0L

    override fun onBackPressed() {
        // Example: a press at 10000 ms stores that time and shows the toast; one at 11500 ms is
        // only 1500 ms later, so it falls through to super and exits.
        if (shouldDisplayToastOnBackPress && System.currentTimeMillis() - lastBackPress > 2000) {
            lastBackPress = System.currentTimeMillis()
            showToast("Press back again to exit")
            return
        }
        super.onBackPressed()
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun getAlertBuilder(title: String?, message: String?): AlertDialog.Builder {
        return AlertDialog.Builder(this).setTitle(title).setMessage(message)
    }

    fun showAlert(title: String?, message: String?, positive: DialogInterface.OnClickListener? = null) {
        getAlertBuilder(title, message).setPositiveButton("OK", positive).show()
    }

    fun showAlert(
        title: String?,
        message: String?,
        positive: DialogInterface.OnClickListener,
        negative: DialogInterface.OnClickListener
    ) {
        showAlert(title, message, "Yes", "No", positive, negative)
    }

    fun showAlert(
        title: String?,
        message: String?,
        positiveText: String,
        negativeText: String,
        positive: DialogInterface.OnClickListener,
        negative: DialogInterface.OnClickListener
    ) {
        getAlertBuilder(title, message)
            .setPositiveButton(positiveText, positive)
            .setNegativeButton(negativeText, negative)
            .show()
    }

    /**
     * Asks for the location permissions when they are not granted yet.
     */
    fun checkAndRequestPermissions() {
        // Only fine location is tested; when it is missing, fine and coarse are requested together
        // and the answer comes back through onRequestPermissionsResult with PERM_CODE.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                PERM_CODE
            )
        }
    }

    fun isGPSEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    companion object {
        const val PERM_CODE = 1000
    }
}

/**
 * Back presses and outside taps cannot cancel it, so whoever shows it must dismiss it.
 */
fun Context.newProgressDialog() = ProgressDialog(this).apply {
    setMessage("Please wait...")
    setCancelable(false)
}
