package com.lansario.lansario.update.ui.payslips
