package com.app.onlinevideoclasses;

import androidx.fragment.app.Fragment;

/**
 * Where "Login now" leads. The login job itself is not part of this app.
 */
public class LoginFragment extends Fragment {
}
