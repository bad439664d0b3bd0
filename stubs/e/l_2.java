// Stands in for appcompat's AppCompatActivity under the name the generated activity bases extend.
package e;

import androidx.appcompat.app.AppCompatActivity;

public abstract class l_2 extends AppCompatActivity {
}
