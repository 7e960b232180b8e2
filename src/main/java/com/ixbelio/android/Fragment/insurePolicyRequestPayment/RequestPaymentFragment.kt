package com.ixbelio.android.Fragment.insurePolicyRequestPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding2.RequestPaymentBinding
import app.reimbursement.compose.RequestPaymentSlider
import app.systembar.rememberSystemBarsController
import app.ui3.RupeeFormatter
import app.ui3.ApiServiceProvider
import analytics.CleverTapTracker
import typography.AppFontFamilies
import com.ixbelio.android.R
import com.ixbelio.android.activity.insurePolicyLoan.MoneyWideViewModelFactory
import com.ixbelio.android.model.insurePolicyLoan.RequestPayment
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel

/**
 * Lets the user divide the claim amount between their own account and the hospital's. The chosen
 * split is written into the shared view model before moving on to bank details.
 */
class RequestPaymentFragment : Fragment() {

    lateinit var binding: RequestPaymentBinding

    lateinit var navController: NavController

    /**
     * The view model is scoped to the activity, so the split stored here is the same instance the
     * banking details screen reads after navigation. The factory lambda runs only when the
     * activity has no instance yet.
     */
    private val viewModel by activityViewModels<MoneyWideGetLoanViewModel> {
        MoneyWideViewModelFactory(ApiServiceProvider.createApiService(requireContext()))
    }

    /**
     * Both states are owned by the caller's composition. This function only reads them when the
     * button is pressed.
     */
    @Composable
    fun SubmitButton(
        updatedPrice: MutableState<Int>,
        updatedTotalPrice: MutableState<Int?>,
    ) {
        Column(
            Modifier
                .fillMaxSize()
        ) {

            // Takes all the leftover height, pushing the button down to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            Button(
                onClick = {
                    CleverTapTracker.trackScreen(
                        "MW Loan Withdraw Amount Split Button Clicked",
                        requireActivity()
                    )

                    if (viewModel.userBankDetails?.requestPayment == null) {
                        // Argument order mirrors the else branch: the hospital amount goes first
                        // and the user amount second.
                        viewModel.userBankDetails?.requestPayment = RequestPayment(
                            updatedTotalPrice.value,
                            updatedPrice.value
                        )
                    } else {
                        // An existing RequestPayment is updated in place rather than replaced, so
                        // any other holder of that object sees the new split.
                        viewModel.userBankDetails?.requestPayment?.hospitalShare =
                            updatedTotalPrice.value
                        viewModel.userBankDetails?.requestPayment?.userShare =
                            updatedPrice.value
                    }


                    navController.navigate(R.id.action_requestPaymentFragment_to_bankingDetailsFragment)


                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF714FFF),
                    contentColor = Color.White
                ),
                content = {
                    Text(text = "Continue")
                }
            )


        }


    }

    @Composable
    fun TopBar() {
        Row(
            modifier = Modifier
                .padding(top = 55.dp, bottom = 22.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_back_btn_purple),
                contentDescription = "Back",
                modifier = Modifier
                    .padding(start = 28.dp),
            )


            Text(
                text = "Request Payment",
                color = Color(0xFF0F0B28),
                modifier = Modifier
                    .padding(start = 17.dp),

                fontSize = 16.sp,
                fontFamily = AppFontFamilies.fontFamily,
                style = TextStyle(fontWeight = FontWeight.SemiBold),
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = RequestPaymentBinding.inflate(inflater, container, false)
        // The root hosts the compose view that onViewCreated fills in.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This needs the view already attached under the navigation host, which is why it is
        // looked up here and not in onCreateView.
        navController = Navigation.findNavController(view)

        binding.composeView.apply {
            // The composition is disposed together with the fragment's view, not the fragment.
            // Returning from the back stack therefore rebuilds it, and the remembered amounts
            // start over.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                val systemController = rememberSystemBarsController()
                val isLightTheme = MaterialTheme.colors.isLight

                // Runs after every successful composition, so the bar icon contrast follows the
                // current theme's lightness.
                SideEffect {
                    systemController.setSystemBarsColor(
                        color = Color.Transparent,
                        darkIcons = isLightTheme
                    )
                }
                MaterialTheme(

                    content = {
                        Surface(
                            Modifier.fillMaxSize(),
                            color = MaterialTheme.colors.background,
                        ) {

                            // This starts at 0, so the user's amount shows 0 until the slider
                            // first reports a value.
                            val updatedPrice = remember {
                                mutableStateOf(0)
                            }

                            // Seeded once from the view model, so the hospital side shows the full
                            // claim before any slider movement.
                            val updatedTotalPrice =
                                remember { mutableStateOf(viewModel.userBankDetails?.totalClaimAmount) }


                            Column(
                                modifier = Modifier
                                    .fillMaxSize()

                            ) {
                                TopBar()

                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {

                                    Text(
                                        text = "Split Credit Amount",
                                        modifier = Modifier
                                            .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                                        color = Color(0xFF3A2CA0),
                                        fontSize = 20.sp,
                                        fontFamily = AppFontFamilies.fontFamily,
                                        style = TextStyle(fontWeight = FontWeight.Bold)

                                    )
                                    Text(
                                        text = "You can split your loan amount before it is transferred to your bank account and the hospital’s bank account. ",
                                        modifier = Modifier
                                            .padding(start = 40.dp, top = 12.dp, end = 40.dp),
                                        color = Color(0xFF585969),
                                        fontSize = 10.sp,
                                        fontFamily = AppFontFamilies.fontFamily,
                                        textAlign = TextAlign.Center,
                                        style = TextStyle(fontWeight = FontWeight.Normal)
                                    )

                                }

                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(100.dp)
                                )



                                RequestPaymentSlider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(300.dp),
                                    minValue = 1000f,
                                    maxValue = viewModel.userBankDetails?.totalClaimAmount!!.toFloat() - 1000,
                                    onValueChange = {
                                        updatedPrice.value = it
                                        updatedTotalPrice.value =
                                            viewModel.userBankDetails?.totalClaimAmount!! - it
                                    }
                                )


                                // Pulled up so the amounts sit over the slider area
                                Row(
                                    modifier = Modifier
                                        .padding(start = 20.dp, end = 20.dp)
                                        .offset(y = -100.dp)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Column(
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = "My Account",
                                            color = Color(0xFFA5A6BB),
                                            fontSize = 12.sp,
                                            fontFamily = AppFontFamilies.fontFamily,
                                            style = TextStyle(fontWeight = FontWeight.SemiBold)
                                        )
                                        Text(
                                            text = RupeeFormatter.formatRupees(updatedPrice.value),
                                            modifier = Modifier.padding(top = 12.dp),
                                            color = Color(0xFF0F0B28),
                                            fontSize = 20.sp,
                                            fontFamily = AppFontFamilies.fontFamily,
                                            style = TextStyle(fontWeight = FontWeight.Bold)
                                        )

                                    }

                                    Column(
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = "Hospital’s Account",
                                            color = Color(0xFFA5A6BB),
                                            fontSize = 12.sp,
                                            fontFamily = AppFontFamilies.fontFamily,
                                            style = TextStyle(fontWeight = FontWeight.SemiBold)
                                        )
                                        Text(
                                            text = RupeeFormatter.formatRupees(updatedTotalPrice.value ?: -1),
                                            modifier = Modifier.padding(top = 12.dp),
                                            color = Color(0xFF0F0B28),
                                            fontSize = 20.sp,
                                            fontFamily = AppFontFamilies.fontFamily,
                                            style = TextStyle(fontWeight = FontWeight.Bold)
                                        )

                                    }
                                }
                            }

                            // Surface stacks its children, so this full-size column overlays the
                            // content above. Its weighted spacer pins the button to the bottom of
                            // the screen.
                            SubmitButton(updatedPrice, updatedTotalPrice)

                        }
                    }
                )
            }
        }
    }

}
