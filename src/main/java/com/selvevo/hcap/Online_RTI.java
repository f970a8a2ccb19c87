package com.selvevo.hcap;

import base.HcapBaseActivity;

// Opened by other screens; this part of the app holds no content for it yet.
public class Online_RTI extends HcapBaseActivity {
}
