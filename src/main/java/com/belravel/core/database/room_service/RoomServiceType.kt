package com.belravel.core.database.room_service

// Each type has its own cart.
enum class RoomServiceType { ROOM_SERVICE_1, ROOM_SERVICE_2, ROOM_SERVICE_3, ROOM_SERVICE_4 }
