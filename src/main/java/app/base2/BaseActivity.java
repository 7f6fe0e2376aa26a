package app.base2;

import app.fragment2.BuiltInsProvider;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Declares no members of its own. It only joins AppCompatActivity with the BuiltInsProvider
 * interface.
 */
public abstract class BaseActivity extends AppCompatActivity implements BuiltInsProvider {
}
