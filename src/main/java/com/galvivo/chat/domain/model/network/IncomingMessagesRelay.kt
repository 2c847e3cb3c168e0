package com.galvivo.chat.domain.model.network
