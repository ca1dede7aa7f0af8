// Stand-in: androidx.fragment.app.Z_2, R8's merged ActivityResultContract class; Z_2(4) is RequestPermission, Z_2(false) is GetContent (the photo picker), each the real contract.
package androidx.fragment.app

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Z_2(4): ActivityResultContracts.RequestPermission() */
@Suppress("UNUSED_PARAMETER")
fun Z_2(classId: Int): ActivityResultContract<String, Boolean> = ActivityResultContracts.RequestPermission()

/** Z_2(false): ActivityResultContracts.GetContent() */
@Suppress("UNUSED_PARAMETER")
fun Z_2(flag: Boolean): ActivityResultContract<String, Uri?> = ActivityResultContracts.GetContent()
