/*
 * MainActivity hosts the tweet editor's navigation fragment and runs a two-step share flow. The
 * first press of the share button switches the screen into a preview mode through
 * hideOptions(true). A second press checks the storage or media permission, renders the layout to
 * a PNG in the cache and opens a share chooser; when that chooser returns, a rating dialog may
 * appear. onCreate also wires up Firebase messaging, an in-app message click handler, the consent
 * form and a rewarded ad that unlocks features, and saving to the gallery uses MediaStore from API
 * 29 or a direct DCIM file below it. The public hideMenu flag is the shared state that the share
 * button, home button, back press and options menu all branch on.
 */
package com.talnetix.faketweet

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.messaging.FirebaseMessaging
import com.talnetix.faketweet.ViewExtensions.Companion.visibleOrGone
import com.talnetix.faketweet.databinding.ActivityMainBinding
import com.talnetix.faketweet.services.AnalyticsManager
import com.talnetix.faketweet.view.FakeTweetFragment
import com.talnetix.faketweet.view.noads.NoAdsActivity
import com.talnetix.faketweet.view.rating.RatingFragment
import com.talnetix.faketweet.view.settings.SettingPage

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate before any listener is attached; every later method reaches the views
     * through it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * True while the screen is in preview/share mode. hideOptions is the only method here that
     * changes it, and it keeps the title, action bar icon, button text and menu in step with it.
     */
    var hideMenu = false
    private lateinit var navController: NavController
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to load;
     * showRewardedAd branches on it.
     */
    private var mRewardedAd: RewardedAd? = null
    private var consentForm: ConsentForm? = null
    /**
     * Must be set before requestConsentInfoUpdate, because both its success callback and loadForm
     * read it.
     */
    private lateinit var consentInformation: ConsentInformation
    private var storageResultActivity: ActivityResultLauncher<String>? = null
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Utils.log("onRestoreInstanceState main")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Utils.log("onSaveInstanceState main")
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseApp.initializeApp(this)
        // The theme is applied after super.onCreate but before setContentView, so the inflated
        // layout picks it up.
        setTheme(currentTheme)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The token arrives asynchronously; a failed task is ignored and a successful one is only
        // logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task: Task<String> ->
                if (task.isSuccessful == false) return@OnCompleteListener
                Log.d("token", "token: ${task.result}")
            })
        // Any click on any in-app message action opens NoAdsActivity, whatever the message says.
        val clickListener = object : FirebaseInAppMessagingClickListener {
            override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
                openNoAdsActivity()
            }
        }
        val firebaseInAppMessagingInstance = Firebase.inAppMessaging
        firebaseInAppMessagingInstance.addClickListener(clickListener)

        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // On success the form is loaded only if one is available. The failure callback does
        // nothing, so on error no form is shown.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentInformation.isConsentFormAvailable) loadForm()
            },
            { _ ->
            })

        // The local val shadows the property so the null check smart-casts. The settings icon set
        // here is swapped for a back arrow by hideOptions(true).
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            Utils.log("actionBar found")
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_settings_24)
            supportActionBar.setHomeButtonEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast requires nav_host_fragment in the layout to be a NavHostFragment, or it throws
        // here.
        navController = navHostFragment.navController


        // The ad is loaded only if the reward was never earned and ads were not removed. Otherwise
        // the unlock button is hidden for good.
        if (!sharedPreferencesManager.isAdViewed && !sharedPreferencesManager.isAppAdsRemoved()) {
            loadRewardedVideoAd()
        } else {
            binding.unlockFeatures.visibility = View.GONE
        }

        // The same button does two jobs. Outside preview it enters preview mode, which also
        // relabels it to Share; in preview it starts the permission check and share.
        binding.shareBtn.setOnClickListener {
            Utils.log("shareBtn clicked")
            if (!hideMenu) {
                println("shareBtn clicked")

                hideOptions(true)
            } else {
                Utils.log("requestRead clicked")
                requestRead()
            }
        }

        // Captures the layoutContainer view inside the nav host. On Q and above an exception skips
        // the toast and is only logged; below Q the boolean result decides whether the toast
        // appears.
        binding.saveInGallery.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    saveImageInAndroidApi29AndAbove(getBitmapFromView(binding.navHostFragment.findViewById<View>(R.id.layoutContainer)))
                    Toast.makeText(this, "Image saved in your gallery!", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.message?.let { it1 -> Utils.logError(it1) }
                }
            } else {
                if (saveImageInAndroidApi28AndBelow(getBitmapFromView(binding.navHostFragment.findViewById<View>(R.id.layoutContainer))))
                    Toast.makeText(this, "Image saved in your gallery!", Toast.LENGTH_SHORT).show()
            }

        }

        binding.unlockFeatures.setOnClickListener {
            showAlertAd()
        }

        // Runs on every onCreate, which also happens when the activity is recreated, for example
        // on rotation, so NoAdsActivity opens again each time until ads are removed.
        if (!sharedPreferencesManager.isAppAdsRemoved()) {
            openNoAdsActivity()
        }
    }

    /**
     * Resolves a theme attribute and returns the raw data field. That field is a color int only
     * when the attribute finally resolves to a color, and resolveRefs true makes it follow
     * references to get there.
     */
    fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

    /**
     * Stores the form and shows it only while the consent status is REQUIRED. Dismissing it calls
     * loadForm again, so the form keeps reappearing until the status changes.
     */
    private fun loadForm() {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(
            this,
            { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        this
                    ) {
                        // Handle dismissal by reloading form.
                        loadForm()
                    }
                }
            },
            {
                Utils.logError(it.message.toString())
            })
    }

    /**
     * If an ad is loaded, earning the reward saves the viewed flag and hides the unlock button, so
     * the next onCreate skips loading an ad. If no ad is ready, a wait toast is shown instead.
     */
    private fun showRewardedAd() {
        mRewardedAd?.let { ad ->
            ad.show(
                this,
                OnUserEarnedRewardListener { rewardItem -> // Handle the reward.
                    sharedPreferencesManager.setAdViewed()
                    binding.unlockFeatures.visibility = View.GONE
                })
        } ?: run {
            Utils.log("The rewarded ad wasn't ready yet.")
            Toast.makeText(this, getString(R.string.wait_ad), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Offers two paths, each logged with its own analytics event: watch the rewarded ad, or open
     * NoAdsActivity. The dialog has no negative button, so the user can only leave it by
     * dismissing it.
     */
    fun showAlertAd() {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertDialogBuilder.setTitle(getString(R.string.unlock_features_title))
        alertDialogBuilder.setMessage(getString(R.string.unlock_features_messages))

        alertDialogBuilder.setPositiveButton(getString(R.string.alert_see_ad)) { dialog, _ ->
            AnalyticsManager(applicationContext).logEvent(AnalyticsManager.EVENT_SHOW_REWARDED_FROM_BANNER)
            showRewardedAd()
        }

        alertDialogBuilder.setNeutralButton(getString(R.string.alert_remove_ads)) { dialog, _ ->
            AnalyticsManager(applicationContext).logEvent(AnalyticsManager.EVENT_GO_PREMIUM_FROM_UNLOCK_FEATURES_BANNER)
            openNoAdsActivity()
        }

        alertDialogBuilder.show()
    }

    private fun loadRewardedVideoAd() {
        // Loading is asynchronous and the result lands in mRewardedAd through the callback. The ad
        // unit ID comes from a string resource.
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            this,
            getString(R.string.rewardedAd),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    adError.message?.let { Utils.log(it) }
                    mRewardedAd = null
                }

                // Nothing in this class reloads an ad after dismissal clears mRewardedAd. Later
                // presses therefore get the wait toast until the activity is created again.
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Utils.log("Ad was loaded.")
                    mRewardedAd = rewardedAd
                    // The ad arrives after load() returns, so its callbacks are attached here.
                    mRewardedAd?.let { ad ->

                        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Utils.log("Ad was shown.")
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when ad fails to show.
                                Utils.log("Ad failed to show.")
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so the ad isn't shown a second time.
                                Utils.log("Ad was dismissed.")
                                // Clearing the field makes showRewardedAd take its not-ready
                                // branch from now on.
                                mRewardedAd = null
                            }
                        })
                    }
                }
            })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // In preview mode the menu stays empty. The invalidateOptionsMenu call in hideOptions
        // reruns this method, so the remove_ads item disappears and comes back with the mode.
        if (!hideMenu) menuInflater.inflate(R.menu.menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.remove_ads -> {
                AnalyticsManager(applicationContext).logEvent(AnalyticsManager.EVENT_GO_PREMIUM_FROM_MAIN)
                openNoAdsActivity()
                true
            }

            // The home button has two meanings: back out of preview mode, or open settings when
            // not in preview.
            android.R.id.home -> {
                if (hideMenu) {
                    hideOptions(false)
                } else {
                    openSettings()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    private fun openNoAdsActivity() {
        val intent = Intent(this, NoAdsActivity::class.java)
        startActivity(intent)
    }

    private fun openSettings() {
        val intent = Intent(this, SettingPage::class.java)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // In preview mode, back leaves preview instead of finishing the activity.
        if (hideMenu) {
            hideOptions(false)
        } else {
            super.onBackPressed()
        }
    }

    private fun hideOptions(hide: Boolean) {
        // The flag is set first because invalidateOptionsMenu at the end triggers
        // onCreateOptionsMenu, which reads it.
        hideMenu = hide
        this@MainActivity.title =
            if (hide) getString(R.string.tweet) else getString(R.string.fake_tweet)
        if (hideMenu) {
            // The !! throws if the theme has no action bar. onCreate tolerates a missing bar, but
            // this method does not.
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material)
            binding.shareBtn.text = getString(R.string.share)
        } else {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_settings_24)
            binding.shareBtn.text = getString(R.string.next)
        }

        // The unlock button shows only outside preview. This can bring it back even after onCreate
        // hid it.
        binding.unlockFeatures.visibleOrGone(!hideMenu)

        val fragmentMain =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // The current destination of the nav host must be a FakeTweetFragment; the cast throws for
        // any other fragment type.
        var frag: FakeTweetFragment? =
            fragmentMain?.childFragmentManager?.primaryNavigationFragment as FakeTweetFragment
        if (hide) {
            frag?.hideCustomOptions()
        } else {
            frag?.showCustomOptions()
        }
        invalidateOptionsMenu()

    }

    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    val REQUEST_CODE = 135

    val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val storagePermissions33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )

    fun permissions(): Array<String>
    {
       // On API 33 and above only READ_MEDIA_IMAGES is requested; below it, read and write
       // external storage. requestRead checks index 0 of whichever array applies.
       return if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) storagePermissions33 else storagePermissions
    }



    // Function to open app settings
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package: URI opens the system details page for this app, where the user can grant
            // the permission by hand.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Shown only after a refusal for which the system no longer gives a rationale. Cancel just
     * closes the dialog.
     */
    fun showPermissionExplanationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Required")
        builder.setMessage(
            "We need Files and media or (Photos and videos) permission to share the tweet. Please Open app permission and accept it."
        )

        builder.setPositiveButton("Open Settings") { _, _ ->
            openAppSettings()
        }

        builder.setNegativeButton("Cancel") { _, _ ->
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }


    /**
     * Only the first permission is checked. Without it the permission is requested; a refusal with
     * no rationale left to show leads to the dialog pointing to the app settings
     * (onRequestPermissionsResult).
     */
    private fun requestRead()
    {
        println("requestRead")
        val permissionResult: Int =
            ContextCompat.checkSelfPermission(this, permissions()[0])
        Utils.log("permission result $permissionResult")
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this@MainActivity,
                permissions(),
                REQUEST_CODE)
        } else {
            // Shares main_view, while saveInGallery captures layoutContainer, so the shared image
            // and the saved image come from different views.
            val view = binding.navHostFragment.findViewById<View>(R.id.main_view)
            shareImage(this, getImageFileFromView(view, this))
        }
    }

    /**
     * Only the first result is checked. When it is granted nothing else happens here, and the user
     * presses Share again to go on. When it is refused and no rationale should be shown, the
     * dialog pointing to settings appears.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        Utils.log("onRequestPermissionsResult $requestCode $permissions $grantResults")

        when (requestCode) {
            REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    val permissionResultWriteExternalStorage = grantResults[0]
                    if (permissionResultWriteExternalStorage == PackageManager.PERMISSION_GRANTED) {

                    } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        showPermissionExplanationDialog()
                    }
                }
            }
        }
    }


    private fun saveImageInAndroidApi28AndBelow(bitmap: Bitmap): Boolean {
        val imageFileFolder = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).toString()
        )
        // The millisecond timestamp keeps names apart. For example, 1700000000000 gives
        // IMG_1700000000000.png.
        val imageFileName = "IMG_" + System.currentTimeMillis() + ".png"
        val imageFile = File(imageFileFolder, imageFileName)
        // Returns false only on IOException, which includes failing to open the file. The 95
        // quality setting is ignored because PNG is lossless.
        return try {
            val fileOutputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 95, fileOutputStream)
            fileOutputStream.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Return uri of that image which we want to save.
     *
     * @param bitmap - Bitmap of image which you want to save in Gallery.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @Throws(IOException::class)
    fun saveImageInAndroidApi29AndAbove(bitmap: Bitmap): Uri {
        // Setting Display name of image which you want to save in gallery.
        val imageInfo = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis())
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // Setting Relative path with the help of Environment.DIRECTORY_DCIM in which Image will save.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
        }

        // Uri of file created with contentResolver.
        var uri: Uri? = null

        return try {
            // We are using EXTERNAL_CONTENT_URI to tell Operating system to create file at external storage.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageInfo)
                ?: throw IOException("Failed to create new MediaStore record.")

            // Retrieve associated OutputStream which we will use to write Bitmap data.
            contentResolver.openOutputStream(uri)?.use {
                // A false return from compress is turned into an IOException. That sends it to the
                // catch block, which deletes the half-created row and rethrows to the caller.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 95, it)) {
                    throw IOException("Failed to save bitmap.")
                }
            } ?: throw IOException("Failed to open output stream.")
            uri
        } catch (e: IOException) {
            // Deleting created Uri when exception occurred.
            uri?.let { contentResolver.delete(it, null, null) }
            throw e
        }
    }

    /**
     * Return Bitmap of image from View
     *
     * @param view - View For which you want to create Bitmap.
     */
    fun getBitmapFromView(view: View): Bitmap {
        // Creating bitmap with view size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // When background of view is null then fill canvas with the app background color and when background is not null then create
        // canvas with same background as View.
        if (view.background == null) {
            canvas.drawColor(

                getColor(R.color.background)
            )
        } else {
            view.background.draw(canvas)
        }
        // Draws the view on top of the background already painted, so the bitmap holds exactly
        // what is on screen at that size.
        view.draw(canvas)
        return bitmap
    }


    /**
     * Writes to cache/images/image.png at quality 100, replacing the previous image on each call.
     * It returns a File for that same path, which shareImage turns into a content URI.
     */
    fun getImageFileFromView(view: View, context: Context): File {
        val bitmap = getBitmapFromView(view)
        val cacheDir = File(context.cacheDir, "images")
        cacheDir.mkdirs()
        val file = FileOutputStream("$cacheDir/image.png")
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, file)
        file.close()
        val cachePath = File(context.cacheDir, "images")
        return File(cachePath, "image.png")
    }

    private fun shareImage(context: Context, file: File) {
        // The authority is the package name plus .fileprovider. The provider has to expose the
        // cache images folder, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider", file
        )
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(uri, "image/png")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        val resInfoList = context.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Besides the flags on the intent, read access is granted to each app that can handle the
        // send intent, since the chooser wraps the intent.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        (context as Activity).startActivityForResult(
            Intent.createChooser(intent, getString(R.string.choose_app)),
            REQUEST_CHOOSER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Utils.log("onActivityResult reqCode $requestCode resCode $resultCode")
        // Reacts to any return from the chooser, whatever the result code, including a cancel. The
        // rating dialog shows until the app is marked as rated.
        if (requestCode == REQUEST_CHOOSER) {
            if (!sharedPreferencesManager.isAppRated()) {
                val ratingFragment = RatingFragment()
                ratingFragment.show(supportFragmentManager, ratingFragment.tag)
            }
        }
    }

    companion object {
        private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1
        /**
         * Request code that ties the chooser's return to the rating prompt in onActivityResult.
         */
        const val REQUEST_CHOOSER = 10001
    }
}
