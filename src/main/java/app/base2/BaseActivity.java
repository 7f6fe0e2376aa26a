package app.base2;

import app.fragment2.BuiltInsProvider;

import activity.CompatActivity;

/**
 * Declares no members of its own. It only joins CompatActivity with the BuiltInsProvider
 * interface.
 */
public abstract class BaseActivity extends CompatActivity implements BuiltInsProvider {
}
