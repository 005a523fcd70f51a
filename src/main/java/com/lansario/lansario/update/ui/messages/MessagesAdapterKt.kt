package com.lansario.lansario.update.ui.messages
