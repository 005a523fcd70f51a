package com.lansario.lansario.update.extensions.property
