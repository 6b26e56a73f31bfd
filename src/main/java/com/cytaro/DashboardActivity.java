package com.cytaro;

import android.app.Activity;

/**
 * Base of the app's screens
 */

public abstract class DashboardActivity extends Activity {
}
