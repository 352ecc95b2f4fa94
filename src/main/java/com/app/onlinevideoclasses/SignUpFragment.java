/*
 * Registration screen that collects a name, mobile number, email address and a password entered
 * twice, checks them in a fixed order, and posts them as a UserModel through the Retrofit
 * interface. onCreateView binds the input views and creates the api client, and onViewCreated
 * attaches listeners that read those fields, so the binding must happen first. The server's string
 * body decides the outcome: "1" opens a success dialog that clears the form, "-1" reports a
 * duplicate mobile number, and any other body shows a generic error. Every callback path dismisses
 * the loading dialog held in the dialog field.
 */
package com.app.onlinevideoclasses;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.app.onlinevideoclasses.network.post.UserModel;
import com.app.onlinevideoclasses.utils.LoadingDialog;
import com.app.onlinevideoclasses.utils.RetrofitInterface;
import com.app.onlinevideoclasses.utils.User;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpFragment extends Fragment {

    /**
     * Bound in onCreateView and read by the click handlers attached in onViewCreated.
     */
    EditText etSignUpUsername,etSignUpMobile,etSignUpAddress,etSignUpCreatePassword,etSignUpConfirmPassword;
    Button btnSignUpRegisterNow;
    TextView tvSignUpLoginNow;
    /**
     * Built from the shared RetrofitInterface.retrofit instance each time the view is created.
     */
    RetrofitInterface api;
    User user;
    /**
     * Passed into LoadingDialog.ShowDialog and replaced by what it returns, so the callbacks
     * dismiss the dialog from the latest submit.
     */
    Dialog dialog;
    public SignUpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view= inflater.inflate(R.layout.fragment_sign_up, container, false);
        etSignUpUsername=view.findViewById(R.id.etSignUpUsername);
        etSignUpMobile=view.findViewById(R.id.etSignUpMobile);
        etSignUpAddress=view.findViewById(R.id.etSignUpAddress);
        etSignUpCreatePassword=view.findViewById(R.id.etSignUpCreatePassword);
        etSignUpConfirmPassword=view.findViewById(R.id.etSignUpConfirmPassword);
        btnSignUpRegisterNow=view.findViewById(R.id.btnSignUpRegisterNow);
        tvSignUpLoginNow=view.findViewById(R.id.tvSignUpLoginNow);
        user=new User(getContext());
        api= RetrofitInterface.retrofit.create(RetrofitInterface.class);
       return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvSignUpLoginNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getView()).navigate(R.id.action_signUpFragment_to_loginFragment);
            }
        });

        btnSignUpRegisterNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run top to bottom and stop at the first failure, which shows one
                // Snackbar and focuses that field. For example, with both name and mobile empty,
                // only "Enter Name" appears. Only the empty string is rejected, so a value of
                // spaces passes.
                if(etSignUpUsername.getText().toString().equals("")){
                    Snackbar.make(getView(),"Enter Name",Snackbar.LENGTH_SHORT).show();
                    etSignUpUsername.requestFocus();
                }
                else if(etSignUpMobile.getText().toString().equals("")){
                    Snackbar.make(getView(),"Enter Mobile Number",Snackbar.LENGTH_SHORT).show();
                    etSignUpMobile.requestFocus();
                }
                else if(etSignUpMobile.getText().toString().length()!=10){
                    Snackbar.make(getView(),"Invalid Mobile Number",Snackbar.LENGTH_SHORT).show();
                    etSignUpMobile.requestFocus();
                }
                else if(etSignUpAddress.getText().toString().equals("")){
                    // The field is used for the email address, but only emptiness is checked here.
                    Snackbar.make(getView(),"Enter Email Address",Snackbar.LENGTH_SHORT).show();
                    etSignUpAddress.requestFocus();
                }
                else if(etSignUpCreatePassword.getText().toString().equals("")){
                    Snackbar.make(getView(),"Create Password",Snackbar.LENGTH_SHORT).show();
                    etSignUpCreatePassword.requestFocus();
                }
                else if(etSignUpConfirmPassword.getText().toString().equals("")){
                    Snackbar.make(getView(),"Enter Confirm Password",Snackbar.LENGTH_SHORT).show();
                    etSignUpConfirmPassword.requestFocus();
                }
                else if(!etSignUpCreatePassword.getText().toString().equals(etSignUpConfirmPassword.getText().toString()))
                {
                    Snackbar.make(getView(), "Confirm Password Not Match",Snackbar.LENGTH_SHORT).show();
                    etSignUpConfirmPassword.requestFocus();
                }
                else {
                    // Only the created password is sent; the confirmation exists only for the
                    // check above.
                    UserModel userModel=new UserModel(
                            etSignUpUsername.getText().toString(),
                            etSignUpMobile.getText().toString(),
                            etSignUpAddress.getText().toString(),
                            etSignUpCreatePassword.getText().toString());
                    // The call is built first, then the loading dialog is shown, and enqueue runs
                    // the request off the main thread. Retrofit delivers the callbacks back on the
                    // Android main thread.
                    Call<String> call=api.InsertUser(userModel);
                    dialog= LoadingDialog.ShowDialog(getContext(),false,dialog);
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful()){
                                // The loading dialog is dismissed before the body is checked, so
                                // it also closes on the early return below.
                                dialog.dismiss();
                                // The body arrives as a plain string status code rather than a
                                // parsed object.
                                if (response.body().equals("1")){
                                    // A screen that has been closed meanwhile has no context to show it on.
                                    if (getContext()==null) return;
                                    Dialog successDialog=new Dialog(getContext());
                                    successDialog.setContentView(R.layout.reg_success);
                                    // The dialog is not cancelable, so the Close button is the
                                    // only way to dismiss it.
                                    successDialog.setCancelable(false);
                                    successDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    ImageView img=successDialog.findViewById(R.id.imageView6);
                                    Button okBtn=successDialog.findViewById(R.id.btnClose);
                                    okBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clearing every field prepares the form for another
                                            // entry; the screen does not navigate to login.
                                            etSignUpUsername.setText("");
                                            etSignUpMobile.setText("");
                                            etSignUpAddress.setText("");
                                            etSignUpCreatePassword.setText("");
                                            etSignUpConfirmPassword.setText("");
                                            successDialog.dismiss();
                                        }
                                    });
                                    // Glide shows the noim drawable until the tick drawable is
                                    // loaded into the dialog's image.
                                    Glide.with(getContext()).load(R.drawable.tick).placeholder(R.drawable.noim).into(img);
                                    successDialog.show();
                                }
                                else if (response.body().equals("-1")){
                                        // The getView check skips the message if the fragment's
                                        // view was destroyed while the request was running.
                                        if (getView()!=null) Snackbar.make(getView(),"Mobile No Already Registered...!",Snackbar.LENGTH_SHORT).show();
                                }
                                else{
                                    if (getView()!=null) Snackbar.make(getView(),"Unknown error occurred...!",Snackbar.LENGTH_SHORT).show();
                                }
                            }else{
                                try {
                                    // The server's error body is shown as-is as the message while
                                    // the screen still has its view. If reading it throws, the
                                    // trace is printed and no Snackbar appears.
                                    if (getView()!=null) Snackbar.make(getView(),response.errorBody().string(),Snackbar.LENGTH_SHORT).show();
                                }catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // This dismissal runs after the message attempt, whether or not
                                // reading the error body threw.
                                dialog.dismiss();
                            }
                        }
                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                                // This path runs on a network or conversion error. The exception's
                                // message is shown as the Snackbar text.
                                dialog.dismiss();
                                if (getView()!=null) Snackbar.make(getView(),t.getMessage(),Snackbar.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
