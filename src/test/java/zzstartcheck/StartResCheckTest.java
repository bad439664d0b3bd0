package zzstartcheck;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartResCheckTest {
    @Test
    public void check() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.Context ctx = new android.view.ContextThemeWrapper(app, com.htlabs.fenvivan.R.style.Theme_AppTheme);
        View v = LayoutInflater.from(ctx).inflate(com.htlabs.fenvivan.R.layout.activity_splash, null);
        assertTrue(v.findViewById(com.htlabs.fenvivan.R.id.splash_loader) instanceof com.selbeto.fenvivan.widget.Loader);
        assertEquals("layout/activity_splash_0", v.getTag());
        assertNotNull(ResourcesCompat.getFont(ctx, com.htlabs.fenvivan.R.font.outfit_semibold));
        assertNotNull(app.getResources().openRawResource(com.htlabs.fenvivan.R.raw.splash_sound));
        assertNotNull(app.getResources().getXml(com.htlabs.fenvivan.R.xml.remote_config_defaults));
        android.util.AttributeSet attrs = null;
        assertNotNull(new com.selbeto.fenvivan.widget.CustomImageView(ctx, attrs));
        System.out.println("raw id " + Integer.toHexString(com.htlabs.fenvivan.R.raw.splash_sound) + " committed " + Integer.toHexString(2131886089));
    }
}
